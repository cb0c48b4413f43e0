/*
 * Supplies the graph's Storage: each get reads SharedPreferences from its provider and passes it
 * to AppModule.INSTANCE.provideStorage, returning the result only when it is not null.
 */
package it.calterel.android.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.calterel.core.data.preferences.Storage;

import javax.inject.Provider;

public final class AppModule_ProvideStorageFactory implements Factory<Storage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideStorageFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Storage get() {
    // No instance is kept, so each call fetches SharedPreferences again and calls the module
    // again.
    return provideStorage(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideStorageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideStorageFactory(sharedPreferencesProvider);
  }

  public static Storage provideStorage(SharedPreferences sharedPreferences) {
    // A null Storage from the module becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStorage(sharedPreferences));
  }
}
