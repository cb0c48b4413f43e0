/*
 * Builds ShareViewModel objects for Dagger. Each call to get takes a Repository from the held
 * provider and passes it to newInstance, so every call yields a new view model.
 */
package it.calterel.android.ui.share;

import dagger.internal.Factory;

import it.calterel.android.repository.service.Repository;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ShareViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider without calling it, so no Repository is fetched until get runs.
   */
  public static ShareViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ShareViewModel_Factory(repositoryProvider);
  }

  public static ShareViewModel newInstance(Repository repository) {
    return new ShareViewModel(repository);
  }
}
