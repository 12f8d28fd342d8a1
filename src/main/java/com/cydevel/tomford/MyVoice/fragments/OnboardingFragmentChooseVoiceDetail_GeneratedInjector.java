/*
 * Declares one method that injects dependencies into an OnboardingFragmentChooseVoiceDetail
 * instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface OnboardingFragmentChooseVoiceDetail_GeneratedInjector {
  void injectOnboardingFragmentChooseVoiceDetail(
      OnboardingFragmentChooseVoiceDetail onboardingFragmentChooseVoiceDetail);
}
