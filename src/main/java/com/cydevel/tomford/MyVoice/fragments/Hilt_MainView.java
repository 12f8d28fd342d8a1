/*
 * Hilt's base of MainView, written by hand in the shape hilt-compiler gives it (no Hilt processor
 * runs here). BaseFragment's base already gives the component's context; this one injects the
 * main view's own fields (and BaseFragment's) once, through MainView_GeneratedInjector.
 */
package com.cydevel.tomford.MyVoice.fragments;

public abstract class Hilt_MainView extends BaseFragment {
  private boolean injected = false;

  protected Hilt_MainView() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainView_GeneratedInjector) generatedComponent()).injectMainView((MainView) this);
    }
  }
}
