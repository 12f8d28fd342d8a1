/*
 * Declares one method that injects dependencies into a GetHelpFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface GetHelpFragment_GeneratedInjector {
  void injectGetHelpFragment(GetHelpFragment getHelpFragment);
}
