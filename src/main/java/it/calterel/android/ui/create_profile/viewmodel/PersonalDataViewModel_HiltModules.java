/*
 * Registers PersonalDataViewModel with Dagger under its fully qualified class name, in two ways:
 * as a map entry from that name to the view model, and as one string in a set of view model names.
 */
package it.calterel.android.ui.create_profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalDataViewModel_HiltModules {
  private PersonalDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This adds the instance to a Map<String, ViewModel> multibinding. The key literal is the same
     * text KeyModule.provide returns, so the map and the set name this view model identically.
     */
    @Binds
    @IntoMap
    @StringKey("it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel")
    public abstract ViewModel binds(PersonalDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel";
    }
  }
}
