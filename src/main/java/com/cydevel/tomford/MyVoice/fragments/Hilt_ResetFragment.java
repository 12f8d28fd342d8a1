/*
 * Hilt's base of ResetFragment, written by hand in the shape hilt-compiler gives it (no Hilt processor
 * runs here). BaseFragment's base already sets up the context wrapper; this one only injects
 * ResetFragment through its own injector, which also fills the inherited preferencesHelper.
 */
package com.cydevel.tomford.MyVoice.fragments;

public abstract class Hilt_ResetFragment extends BaseFragment {
  private boolean injected = false;

  protected Hilt_ResetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResetFragment_GeneratedInjector) generatedComponent()).injectResetFragment((ResetFragment) this);
    }
  }
}
