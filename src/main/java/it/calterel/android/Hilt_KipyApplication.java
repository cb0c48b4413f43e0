package it.calterel.android;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of KipyApplication: owns the one SingletonC, built lazily through ApplicationComponentManager
 * from DaggerKipyApplication_HiltComponents_SingletonC, and injects the application in onCreate.
 */
public abstract class Hilt_KipyApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The application itself is the only module instance the component keeps.
      return DaggerKipyApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_KipyApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injected before super.onCreate, so KipyApplication.onCreate already sees its bindings.
    ((KipyApplication_GeneratedInjector) generatedComponent()).injectKipyApplication(UnsafeCasts.<KipyApplication>unsafeCast(this));
    super.onCreate();
  }
}
