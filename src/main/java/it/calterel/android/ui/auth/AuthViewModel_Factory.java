/*
 * Builds AuthViewModel objects for Dagger: get reads a Repository and a Storage from their
 * providers and passes them to newInstance, which calls the constructor.
 */
package it.calterel.android.ui.auth;

import dagger.internal.Factory;

import it.calterel.android.repository.service.Repository;
import it.calterel.core.data.preferences.Storage;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Storage> storageProvider;

  public AuthViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AuthViewModel get() {
    // Repository is fetched before Storage, and each call asks both providers again and returns a
    // new view model.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    return new AuthViewModel_Factory(repositoryProvider, storageProvider);
  }

  public static AuthViewModel newInstance(Repository repository, Storage storage) {
    return new AuthViewModel(repository, storage);
  }
}
