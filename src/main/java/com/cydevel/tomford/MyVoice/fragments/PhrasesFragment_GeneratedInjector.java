/*
 * Declares one method that injects dependencies into a PhrasesFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface PhrasesFragment_GeneratedInjector {
  void injectPhrasesFragment(PhrasesFragment phrasesFragment);
}
