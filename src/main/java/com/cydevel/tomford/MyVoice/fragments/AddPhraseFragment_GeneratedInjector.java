/*
 * Declares one method that injects dependencies into an AddPhraseFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface AddPhraseFragment_GeneratedInjector {
  void injectAddPhraseFragment(AddPhraseFragment addPhraseFragment);
}
