/*
 * Builds ScanDocumentViewModel instances for Dagger from two providers, one for Repository and one
 * for Storage. get() draws one value from each and passes both to newInstance, which calls the
 * constructor with the repository first and the storage second. create() wraps the providers it is
 * given in a new factory.
 */
package it.calterel.android.ui.document.scan;

import dagger.internal.Factory;

import it.calterel.android.repository.service.Repository;
import it.calterel.core.data.preferences.Storage;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanDocumentViewModel_Factory implements Factory<ScanDocumentViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Storage> storageProvider;

  public ScanDocumentViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ScanDocumentViewModel get() {
    // Both providers are asked on every get(), so each view model receives whatever instances the
    // providers' scopes yield.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  public static ScanDocumentViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<Storage> storageProvider) {
    return new ScanDocumentViewModel_Factory(repositoryProvider, storageProvider);
  }

  // Being static, this lets a caller that already holds a Repository and a Storage build the view
  // model without going through a factory.
  public static ScanDocumentViewModel newInstance(Repository repository, Storage storage) {
    return new ScanDocumentViewModel(repository, storage);
  }
}
