/*
 * Declares one method that injects dependencies into an OnboardingFragmentSetPitchAndTone
 * instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface OnboardingFragmentSetPitchAndTone_GeneratedInjector {
  void injectOnboardingFragmentSetPitchAndTone(
      OnboardingFragmentSetPitchAndTone onboardingFragmentSetPitchAndTone);
}
