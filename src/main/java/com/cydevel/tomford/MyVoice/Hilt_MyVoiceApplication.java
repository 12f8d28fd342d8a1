/*
 * Hilt's base of the application, written by hand in the shape hilt-compiler gives it (no Hilt
 * processor runs here). It names DaggerMyVoiceApplication_HiltComponents_SingletonC, which Dagger
 * writes in the second javac pass, so it is compiled in that pass.
 */
package com.cydevel.tomford.MyVoice;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MyVoiceApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMyVoiceApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyVoiceApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Injects once, before the subclass's onCreate body runs (super.onCreate() is called first there). */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MyVoiceApplication_GeneratedInjector) generatedComponent()).injectMyVoiceApplication((MyVoiceApplication) this);
    }
  }
}
