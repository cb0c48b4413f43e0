/*
 * Builds HomeViewModel instances for Dagger from a Repository and a Storage, each taken from its
 * Provider only when get is called rather than when the factory is created.
 */
package it.calterel.android.ui.home;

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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Storage> storageProvider;

  public HomeViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call asks both providers again and builds a new HomeViewModel. Whether the Repository
    // and Storage are shared between instances depends on how those bindings are scoped.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    return new HomeViewModel_Factory(repositoryProvider, storageProvider);
  }

  // Calls the constructor directly, for callers that already hold both dependencies and need no
  // providers.
  public static HomeViewModel newInstance(Repository repository, Storage storage) {
    return new HomeViewModel(repository, storage);
  }
}
