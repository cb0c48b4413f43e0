/*
 * Builds SettingsViewModel instances for Dagger from a Repository and a Storage, each taken from
 * its Provider only when get is called rather than when the factory is created.
 */
package it.calterel.android.ui.settings;

import dagger.internal.Factory;

import it.calterel.android.repository.service.Repository;
import it.calterel.core.data.preferences.Storage;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Storage> storageProvider;

  public SettingsViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call asks both providers again and returns a new SettingsViewModel. Whether the
    // dependencies are shared between instances depends on the scopes of their bindings.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, storageProvider);
  }

  // Calls the constructor directly, for callers that already have both the Repository and the
  // Storage.
  public static SettingsViewModel newInstance(Repository repository, Storage storage) {
    return new SettingsViewModel(repository, storage);
  }
}
