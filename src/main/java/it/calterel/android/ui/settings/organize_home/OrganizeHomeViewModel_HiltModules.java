/*
 * Registers OrganizeHomeViewModel with Hilt: BindsModule puts it into a ViewModel map under its
 * class name, and KeyModule adds that same name to a set of strings.
 */
package it.calterel.android.ui.settings.organize_home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrganizeHomeViewModel_HiltModules {
  private OrganizeHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("it.calterel.android.ui.settings.organize_home.OrganizeHomeViewModel")
    public abstract ViewModel binds(OrganizeHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "it.calterel.android.ui.settings.organize_home.OrganizeHomeViewModel";
    }
  }
}
