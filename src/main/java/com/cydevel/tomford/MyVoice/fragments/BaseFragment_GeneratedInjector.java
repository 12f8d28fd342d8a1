/*
 * Declares one method that injects dependencies into a BaseFragment instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
