/*
 * Builds OrganizeHomeViewModel for Dagger: get pulls a Storage from the stored provider and passes
 * it to newInstance, which calls the constructor, while create only wraps a provider.
 */
package it.calterel.android.ui.settings.organize_home;

import dagger.internal.Factory;

import it.calterel.core.data.preferences.Storage;

import javax.inject.Provider;

public final class OrganizeHomeViewModel_Factory implements Factory<OrganizeHomeViewModel> {
  private final Provider<Storage> storageProvider;

  public OrganizeHomeViewModel_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public OrganizeHomeViewModel get() {
    // Nothing is cached, so every call asks the provider again and returns a new view model.
    return newInstance(storageProvider.get());
  }

  public static OrganizeHomeViewModel_Factory create(Provider<Storage> storageProvider) {
    return new OrganizeHomeViewModel_Factory(storageProvider);
  }

  public static OrganizeHomeViewModel newInstance(Storage storage) {
    return new OrganizeHomeViewModel(storage);
  }
}
