/*
 * Builds SearchViewModel instances for Dagger from a Repository and a Storage, each taken from its
 * Provider only when get is called rather than when the factory is created.
 */
package it.calterel.android.ui.search;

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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Storage> storageProvider;

  public SearchViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call asks both providers again and builds a new SearchViewModel. The Repository is
    // resolved before the Storage, following argument order.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    return new SearchViewModel_Factory(repositoryProvider, storageProvider);
  }

  // Calls the constructor directly, for callers that already hold both dependencies and need no
  // providers.
  public static SearchViewModel newInstance(Repository repository, Storage storage) {
    return new SearchViewModel(repository, storage);
  }
}
