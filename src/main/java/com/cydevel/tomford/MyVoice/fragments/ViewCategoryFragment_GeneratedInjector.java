/*
 * Declares one method that injects dependencies into a ViewCategoryFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface ViewCategoryFragment_GeneratedInjector {
  void injectViewCategoryFragment(ViewCategoryFragment viewCategoryFragment);
}
