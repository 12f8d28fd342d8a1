/*
 * Fills MainActivity's injectable fields from seven Dagger providers. The constructor or create()
 * captures the providers once. Each injectMembers call then asks every provider for a value and
 * writes it straight into the matching activity field through the static inject methods. Whether
 * activities share the same objects depends on how each binding is scoped, not on this class.
 * Because fields are assigned directly, they must be non-private in MainActivity, and the activity
 * must be injected before any code reads them.
 */
package com.cydevel.tomford.MyVoice.activities;

import com.cydevel.tomford.MyVoice.ads.AdConsentManager;
import com.cydevel.tomford.MyVoice.speech.SpeechOrchestrator;
import com.cydevel.tomford.MyVoice.tts.TtsService;
import com.cydevel.tomford.MyVoice.ui.NavigationManager;
import com.cydevel.tomford.MyVoice.ui.ToolbarManager;
import com.cydevel.tomford.MyVoice.updates.AppUpdateHandler;
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<TtsService> ttsServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SpeechOrchestrator> speechOrchestratorProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ToolbarManager> toolbarManagerProvider;

  private final Provider<AppUpdateHandler> appUpdateHandlerProvider;

  private final Provider<AdConsentManager> adConsentManagerProvider;

  /**
   * Every provider argument is stored as is and none is checked for null, so a null one fails only
   * when injectMembers calls get() on it.
   */
  public MainActivity_MembersInjector(Provider<TtsService> ttsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SpeechOrchestrator> speechOrchestratorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ToolbarManager> toolbarManagerProvider,
      Provider<AppUpdateHandler> appUpdateHandlerProvider,
      Provider<AdConsentManager> adConsentManagerProvider) {
    this.ttsServiceProvider = ttsServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.speechOrchestratorProvider = speechOrchestratorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.toolbarManagerProvider = toolbarManagerProvider;
    this.appUpdateHandlerProvider = appUpdateHandlerProvider;
    this.adConsentManagerProvider = adConsentManagerProvider;
  }

  /**
   * Static factory used by the component; it is equivalent to the constructor, with parameters in
   * the same order as the fields.
   */
  public static MembersInjector<MainActivity> create(Provider<TtsService> ttsServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SpeechOrchestrator> speechOrchestratorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ToolbarManager> toolbarManagerProvider,
      Provider<AppUpdateHandler> appUpdateHandlerProvider,
      Provider<AdConsentManager> adConsentManagerProvider) {
    return new MainActivity_MembersInjector(ttsServiceProvider, preferencesHelperProvider, speechOrchestratorProvider, navigationManagerProvider, toolbarManagerProvider, appUpdateHandlerProvider, adConsentManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are written in a fixed order, one get() per provider per call; if any get() throws,
    // the fields after it stay unset.
    injectTtsService(instance, ttsServiceProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectSpeechOrchestrator(instance, speechOrchestratorProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectToolbarManager(instance, toolbarManagerProvider.get());
    injectAppUpdateHandler(instance, appUpdateHandlerProvider.get());
    injectAdConsentManager(instance, adConsentManagerProvider.get());
  }

  /**
   * The static setters let the component assign a single field without building a MembersInjector;
   * each overwrites whatever the field held.
   */
  public static void injectTtsService(MainActivity instance, TtsService ttsService) {
    instance.ttsService = ttsService;
  }

  public static void injectPreferencesHelper(MainActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectSpeechOrchestrator(MainActivity instance,
      SpeechOrchestrator speechOrchestrator) {
    instance.speechOrchestrator = speechOrchestrator;
  }

  public static void injectNavigationManager(MainActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectToolbarManager(MainActivity instance, ToolbarManager toolbarManager) {
    instance.toolbarManager = toolbarManager;
  }

  public static void injectAppUpdateHandler(MainActivity instance,
      AppUpdateHandler appUpdateHandler) {
    instance.appUpdateHandler = appUpdateHandler;
  }

  public static void injectAdConsentManager(MainActivity instance,
      AdConsentManager adConsentManager) {
    instance.adConsentManager = adConsentManager;
  }
}
