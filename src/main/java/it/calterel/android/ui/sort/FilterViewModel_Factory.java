/*
 * Builds FilterViewModel objects for Dagger. Each call to get takes a Repository from the held
 * provider and passes it to newInstance, so every call yields a new view model.
 */
package it.calterel.android.ui.sort;

import dagger.internal.Factory;

import it.calterel.android.repository.service.Repository;

import javax.inject.Provider;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<Repository> repositoryProvider;

  public FilterViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider without calling it, so no Repository is fetched until get runs.
   */
  public static FilterViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new FilterViewModel_Factory(repositoryProvider);
  }

  public static FilterViewModel newInstance(Repository repository) {
    return new FilterViewModel(repository);
  }
}
