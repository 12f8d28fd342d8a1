/*
 * Hilt's base of AddCategoryFragment, written by hand (no Hilt processor runs here). Its superclass
 * BaseFragment is an entry point itself and already sets up the component context; this base only
 * makes the one injection go through AddCategoryFragment_GeneratedInjector, which fills BaseFragment's
 * fields too.
 */
package com.cydevel.tomford.MyVoice.fragments;

public abstract class Hilt_AddCategoryFragment extends BaseFragment {
  private boolean injected = false;

  protected Hilt_AddCategoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddCategoryFragment_GeneratedInjector) generatedComponent()).injectAddCategoryFragment((AddCategoryFragment) this);
    }
  }
}
