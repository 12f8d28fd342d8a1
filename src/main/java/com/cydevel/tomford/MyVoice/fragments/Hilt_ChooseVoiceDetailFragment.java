/*
 * Hilt's base of ChooseVoiceDetailFragment, written by hand in the shape hilt-compiler gives it (no Hilt processor
 * runs here). BaseFragment's base already sets up the context wrapper; this one only injects
 * ChooseVoiceDetailFragment through its own injector, which also fills the inherited preferencesHelper.
 */
package com.cydevel.tomford.MyVoice.fragments;

public abstract class Hilt_ChooseVoiceDetailFragment extends BaseFragment {
  private boolean injected = false;

  protected Hilt_ChooseVoiceDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChooseVoiceDetailFragment_GeneratedInjector) generatedComponent()).injectChooseVoiceDetailFragment((ChooseVoiceDetailFragment) this);
    }
  }
}
