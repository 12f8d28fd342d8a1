/*
 * Hilt's base of ChooseLocaleFragment, written by hand in the shape hilt-compiler gives it (no Hilt processor
 * runs here). BaseFragment's base already sets up the context wrapper; this one only injects
 * ChooseLocaleFragment through its own injector, which also fills the inherited preferencesHelper.
 */
package com.cydevel.tomford.MyVoice.fragments;

public abstract class Hilt_ChooseLocaleFragment extends BaseFragment {
  private boolean injected = false;

  protected Hilt_ChooseLocaleFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChooseLocaleFragment_GeneratedInjector) generatedComponent()).injectChooseLocaleFragment((ChooseLocaleFragment) this);
    }
  }
}
