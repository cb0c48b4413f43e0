/*
 * Builds PersonalDataViewModel instances for Dagger. The factory keeps a Repository provider, and
 * each get() call takes a repository from it and hands it to newInstance, which calls the
 * constructor.
 */
package it.calterel.android.ui.create_profile.viewmodel;

import dagger.internal.Factory;

import it.calterel.android.repository.service.Repository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalDataViewModel_Factory implements Factory<PersonalDataViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PersonalDataViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalDataViewModel get() {
    // The provider is asked again on every call, so the provider's scope decides whether view
    // models share one Repository.
    return newInstance(repositoryProvider.get());
  }

  public static PersonalDataViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PersonalDataViewModel_Factory(repositoryProvider);
  }

  // Being static, this lets a caller that already holds a Repository build the view model without
  // a factory instance.
  public static PersonalDataViewModel newInstance(Repository repository) {
    return new PersonalDataViewModel(repository);
  }
}
