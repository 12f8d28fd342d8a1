/*
 * Hilt's base of OnboardingFragmentChooseVoiceDetail, written by hand in the shape hilt-compiler gives it (no Hilt processor
 * runs here). BaseFragment's base already sets up the context wrapper; this one only injects
 * OnboardingFragmentChooseVoiceDetail through its own injector, which also fills the inherited preferencesHelper.
 */
package com.cydevel.tomford.MyVoice.fragments;

public abstract class Hilt_OnboardingFragmentChooseVoiceDetail extends BaseFragment {
  private boolean injected = false;

  protected Hilt_OnboardingFragmentChooseVoiceDetail() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingFragmentChooseVoiceDetail_GeneratedInjector) generatedComponent()).injectOnboardingFragmentChooseVoiceDetail((OnboardingFragmentChooseVoiceDetail) this);
    }
  }
}
