/*
 * Registers AddTagViewModel through two Dagger modules. BindsModule puts the instance into a
 * String-keyed ViewModel map, and KeyModule adds the same key string to a String set.
 */
package it.calterel.android.ui.tag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddTagViewModel_HiltModules {
  private AddTagViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey matches the string KeyModule.provide returns, so both multibindings name this
     * view model by one fully qualified key.
     */
    @Binds
    @IntoMap
    @StringKey("it.calterel.android.ui.tag.AddTagViewModel")
    public abstract ViewModel binds(AddTagViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "it.calterel.android.ui.tag.AddTagViewModel";
    }
  }
}
