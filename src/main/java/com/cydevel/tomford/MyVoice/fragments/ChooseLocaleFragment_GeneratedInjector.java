/*
 * Declares one method that injects dependencies into a ChooseLocaleFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface ChooseLocaleFragment_GeneratedInjector {
  void injectChooseLocaleFragment(ChooseLocaleFragment chooseLocaleFragment);
}
