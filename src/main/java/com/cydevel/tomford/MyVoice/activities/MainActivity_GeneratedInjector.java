/*
 * Declares the single hook through which the Dagger component injects MainActivity's fields.
 */
package com.cydevel.tomford.MyVoice.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
