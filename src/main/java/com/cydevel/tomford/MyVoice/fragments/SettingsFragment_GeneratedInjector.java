/*
 * Declares one method that injects dependencies into a SettingsFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
