/*
 * Hilt's base of OnboardingFragmentSetPitchAndTone, written by hand in the shape hilt-compiler gives it (no Hilt processor
 * runs here). BaseFragment's base already sets up the context wrapper; this one only injects
 * OnboardingFragmentSetPitchAndTone through its own injector, which also fills the inherited preferencesHelper.
 */
package com.cydevel.tomford.MyVoice.fragments;

public abstract class Hilt_OnboardingFragmentSetPitchAndTone extends BaseFragment {
  private boolean injected = false;

  protected Hilt_OnboardingFragmentSetPitchAndTone() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingFragmentSetPitchAndTone_GeneratedInjector) generatedComponent()).injectOnboardingFragmentSetPitchAndTone((OnboardingFragmentSetPitchAndTone) this);
    }
  }
}
