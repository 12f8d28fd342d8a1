/*
 * Hilt's base of TextStyleFragment, written by hand in the shape hilt-compiler gives it (no Hilt processor
 * runs here). BaseFragment's base already sets up the context wrapper; this one only injects
 * TextStyleFragment through its own injector, which also fills the inherited preferencesHelper.
 */
package com.cydevel.tomford.MyVoice.fragments;

public abstract class Hilt_TextStyleFragment extends BaseFragment {
  private boolean injected = false;

  protected Hilt_TextStyleFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TextStyleFragment_GeneratedInjector) generatedComponent()).injectTextStyleFragment((TextStyleFragment) this);
    }
  }
}
