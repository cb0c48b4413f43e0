/*
 * Creates SuggestionsViewModel for Dagger from a Repository provider: get takes a Repository from
 * it on each call and passes it to newInstance, which runs the constructor, while create only
 * wraps the provider.
 */
package it.calterel.android.ui.settings.user_profile.suggestions;

import dagger.internal.Factory;

import it.calterel.android.repository.service.Repository;

import javax.inject.Provider;

public final class SuggestionsViewModel_Factory implements Factory<SuggestionsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SuggestionsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuggestionsViewModel get() {
    // Every call produces a new view model; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static SuggestionsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SuggestionsViewModel_Factory(repositoryProvider);
  }

  public static SuggestionsViewModel newInstance(Repository repository) {
    return new SuggestionsViewModel(repository);
  }
}
