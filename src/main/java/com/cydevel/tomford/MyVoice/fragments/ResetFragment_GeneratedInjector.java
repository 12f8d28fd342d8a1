/*
 * Declares one method that injects dependencies into a ResetFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface ResetFragment_GeneratedInjector {
  void injectResetFragment(ResetFragment resetFragment);
}
