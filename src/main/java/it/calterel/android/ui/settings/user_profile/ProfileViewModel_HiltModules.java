/*
 * Registers ProfileViewModel with Hilt: BindsModule places it in a ViewModel map keyed by its
 * class name, and KeyModule contributes that same name to a set of strings.
 */
package it.calterel.android.ui.settings.user_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule.provide returns must match exactly.
     */
    @Binds
    @IntoMap
    @StringKey("it.calterel.android.ui.settings.user_profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "it.calterel.android.ui.settings.user_profile.ProfileViewModel";
    }
  }
}
