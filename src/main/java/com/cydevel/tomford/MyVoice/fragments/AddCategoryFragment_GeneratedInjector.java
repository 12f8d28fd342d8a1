/*
 * Declares one method that injects dependencies into an AddCategoryFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface AddCategoryFragment_GeneratedInjector {
  void injectAddCategoryFragment(AddCategoryFragment addCategoryFragment);
}
