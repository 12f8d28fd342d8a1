/*
 * Declares one method that injects dependencies into a ChooseVoiceDetailFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface ChooseVoiceDetailFragment_GeneratedInjector {
  void injectChooseVoiceDetailFragment(ChooseVoiceDetailFragment chooseVoiceDetailFragment);
}
