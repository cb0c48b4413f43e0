/*
 * Registers PinViewModel with Hilt under its class name: BindsModule adds a ViewModel map entry
 * and KeyModule adds the same name to a string set.
 */
package it.calterel.android.ui.settings.user_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PinViewModel_HiltModules {
  private PinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to KeyModule's string; the two entries are paired only by that text.
     */
    @Binds
    @IntoMap
    @StringKey("it.calterel.android.ui.settings.user_profile.PinViewModel")
    public abstract ViewModel binds(PinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "it.calterel.android.ui.settings.user_profile.PinViewModel";
    }
  }
}
