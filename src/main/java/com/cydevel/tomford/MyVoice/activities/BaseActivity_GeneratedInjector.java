/*
 * Declares the single hook through which the Dagger component injects a BaseActivity (and so each
 * of the older activities that extend it).
 */
package com.cydevel.tomford.MyVoice.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
