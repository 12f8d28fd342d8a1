/*
 * Hilt's base of OnboardingContainerFragment, written by hand in the shape hilt-compiler gives it (no Hilt processor
 * runs here). BaseFragment's base already sets up the context wrapper; this one only injects
 * OnboardingContainerFragment through its own injector, which also fills the inherited preferencesHelper.
 */
package com.cydevel.tomford.MyVoice.fragments;

public abstract class Hilt_OnboardingContainerFragment extends BaseFragment {
  private boolean injected = false;

  protected Hilt_OnboardingContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingContainerFragment_GeneratedInjector) generatedComponent()).injectOnboardingContainerFragment((OnboardingContainerFragment) this);
    }
  }
}
