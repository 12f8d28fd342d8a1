/*
 * Hilt's base of ViewCategoryFragment, written by hand (no Hilt processor runs here). Its superclass
 * BaseFragment is an entry point itself and already sets up the component context; this base only
 * makes the one injection go through ViewCategoryFragment_GeneratedInjector, which fills BaseFragment's
 * fields too.
 */
package com.cydevel.tomford.MyVoice.fragments;

public abstract class Hilt_ViewCategoryFragment extends BaseFragment {
  private boolean injected = false;

  protected Hilt_ViewCategoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ViewCategoryFragment_GeneratedInjector) generatedComponent()).injectViewCategoryFragment((ViewCategoryFragment) this);
    }
  }
}
