/*
 * Sets the two injected fields of MyVoiceApplication from providers. create wraps the providers,
 * and injectMembers pulls one value from each. It passes each value to a static setter that
 * assigns the field directly, so those fields cannot be private.
 */
package com.cydevel.tomford.MyVoice;

import com.cydevel.tomford.MyVoice.tts.TtsService;
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVoiceApplication_MembersInjector implements MembersInjector<MyVoiceApplication> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TtsService> ttsServiceProvider;

  public MyVoiceApplication_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.ttsServiceProvider = ttsServiceProvider;
  }

  public static MembersInjector<MyVoiceApplication> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    return new MyVoiceApplication_MembersInjector(preferencesHelperProvider, ttsServiceProvider);
  }

  @Override
  public void injectMembers(MyVoiceApplication instance) {
    // get() is called on every injectMembers call, preferences before TTS; whether repeated calls
    // return the same object depends on each binding's scope.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectTtsService(instance, ttsServiceProvider.get());
  }

  /**
   * These setters are static, so a caller that already holds a value can set one field without
   * going through a provider.
   */
  public static void injectPreferencesHelper(MyVoiceApplication instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectTtsService(MyVoiceApplication instance, TtsService ttsService) {
    instance.ttsService = ttsService;
  }
}
