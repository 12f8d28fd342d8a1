/*
 * Declares one method that injects dependencies into a MainView instance.
 */
package com.cydevel.tomford.MyVoice.fragments;

public interface MainView_GeneratedInjector {
  void injectMainView(MainView mainView);
}
