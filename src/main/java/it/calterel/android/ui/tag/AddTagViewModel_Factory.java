/*
 * Builds AddTagViewModel objects for Dagger. Each call to get takes a Repository from the held
 * provider and passes it to newInstance, so every call yields a new view model.
 */
package it.calterel.android.ui.tag;

import dagger.internal.Factory;

import it.calterel.android.repository.service.Repository;

import javax.inject.Provider;

public final class AddTagViewModel_Factory implements Factory<AddTagViewModel> {
  private final Provider<Repository> repositoryProvider;

  public AddTagViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddTagViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider without calling it, so no Repository is fetched until get runs.
   */
  public static AddTagViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new AddTagViewModel_Factory(repositoryProvider);
  }

  public static AddTagViewModel newInstance(Repository repository) {
    return new AddTagViewModel(repository);
  }
}
