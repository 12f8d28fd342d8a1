/*
 * Declares one method that injects dependencies into a TextStyleFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface TextStyleFragment_GeneratedInjector {
  void injectTextStyleFragment(TextStyleFragment textStyleFragment);
}
