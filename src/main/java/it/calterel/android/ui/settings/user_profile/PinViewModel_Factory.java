/*
 * Creates PinViewModel for Dagger: each get call takes a Storage from the stored provider and
 * passes it to newInstance, which runs the constructor; create just wraps the provider.
 */
package it.calterel.android.ui.settings.user_profile;

import dagger.internal.Factory;

import it.calterel.core.data.preferences.Storage;

import javax.inject.Provider;

public final class PinViewModel_Factory implements Factory<PinViewModel> {
  private final Provider<Storage> storageProvider;

  public PinViewModel_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PinViewModel get() {
    // No instance is kept, so repeated calls yield separate view models.
    return newInstance(storageProvider.get());
  }

  public static PinViewModel_Factory create(Provider<Storage> storageProvider) {
    return new PinViewModel_Factory(storageProvider);
  }

  public static PinViewModel newInstance(Storage storage) {
    return new PinViewModel(storage);
  }
}
