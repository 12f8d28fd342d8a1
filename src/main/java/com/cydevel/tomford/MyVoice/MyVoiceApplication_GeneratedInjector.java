/*
 * SingletonC implements this one method to fill a MyVoiceApplication's injected fields.
 */
package com.cydevel.tomford.MyVoice;

public interface MyVoiceApplication_GeneratedInjector {
  void injectMyVoiceApplication(MyVoiceApplication myVoiceApplication);
}
