/*
 * Hilt's base of AddPhraseFragment, written by hand (no Hilt processor runs here). Its superclass
 * BaseFragment is an entry point itself and already sets up the component context; this base only
 * makes the one injection go through AddPhraseFragment_GeneratedInjector, which fills BaseFragment's
 * fields too.
 */
package com.cydevel.tomford.MyVoice.fragments;

public abstract class Hilt_AddPhraseFragment extends BaseFragment {
  private boolean injected = false;

  protected Hilt_AddPhraseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddPhraseFragment_GeneratedInjector) generatedComponent()).injectAddPhraseFragment((AddPhraseFragment) this);
    }
  }
}
