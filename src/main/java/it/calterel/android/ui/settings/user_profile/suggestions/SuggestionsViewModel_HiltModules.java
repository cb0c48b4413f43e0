/*
 * Registers SuggestionsViewModel with Hilt in two modules sharing one key: BindsModule binds it
 * into a ViewModel map under its class name, and KeyModule puts the same name into a set of
 * strings.
 */
package it.calterel.android.ui.settings.user_profile.suggestions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuggestionsViewModel_HiltModules {
  private SuggestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsViewModel")
    public abstract ViewModel binds(SuggestionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds, character for character.
      return "it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsViewModel";
    }
  }
}
