/*
 * Registers AuthViewModel with Hilt: BindsModule adds it to a String-keyed map of ViewModel
 * bindings, and KeyModule adds the same class name to a String set.
 */
package it.calterel.android.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("it.calterel.android.ui.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule, since both name the same view model.
      return "it.calterel.android.ui.auth.AuthViewModel";
    }
  }
}
