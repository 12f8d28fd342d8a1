/*
 * Declares one method that injects dependencies into an OnboardingContainerFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface OnboardingContainerFragment_GeneratedInjector {
  void injectOnboardingContainerFragment(OnboardingContainerFragment onboardingContainerFragment);
}
