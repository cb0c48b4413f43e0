/*
 * Builds ProfileViewModel for Dagger from two providers, one for Repository and one for Storage.
 * get draws one value from each on every call and passes them to newInstance, which calls the
 * constructor; create only stores the pair.
 */
package it.calterel.android.ui.settings.user_profile;

import dagger.internal.Factory;

import it.calterel.android.repository.service.Repository;
import it.calterel.core.data.preferences.Storage;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Storage> storageProvider;

  public ProfileViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Argument order matters: the constructor takes the Repository first and the Storage second,
    // matching newInstance.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    return new ProfileViewModel_Factory(repositoryProvider, storageProvider);
  }

  public static ProfileViewModel newInstance(Repository repository, Storage storage) {
    return new ProfileViewModel(repository, storage);
  }
}
