/*
 * Declares one method that injects dependencies into a CategoriesFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
