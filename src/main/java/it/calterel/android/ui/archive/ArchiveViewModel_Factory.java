/*
 * Builds ArchiveViewModel objects for Dagger: get reads a Repository and a Storage from their
 * providers and passes them to newInstance, which calls the constructor.
 */
package it.calterel.android.ui.archive;

import dagger.internal.Factory;

import it.calterel.android.repository.service.Repository;
import it.calterel.core.data.preferences.Storage;

import javax.inject.Provider;

public final class ArchiveViewModel_Factory implements Factory<ArchiveViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Storage> storageProvider;

  public ArchiveViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ArchiveViewModel get() {
    // Repository is fetched before Storage, and each call asks both providers again and returns a
    // new view model.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  public static ArchiveViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    return new ArchiveViewModel_Factory(repositoryProvider, storageProvider);
  }

  public static ArchiveViewModel newInstance(Repository repository, Storage storage) {
    return new ArchiveViewModel(repository, storage);
  }
}
