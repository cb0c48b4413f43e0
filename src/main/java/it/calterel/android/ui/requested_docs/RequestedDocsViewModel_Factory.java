/*
 * Builds RequestedDocsViewModel instances for Dagger from a single Repository, which is taken from
 * its Provider each time get is called.
 */
package it.calterel.android.ui.requested_docs;

import dagger.internal.Factory;

import it.calterel.android.repository.service.Repository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestedDocsViewModel_Factory implements Factory<RequestedDocsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public RequestedDocsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestedDocsViewModel get() {
    // Each call builds a fresh RequestedDocsViewModel. Whether the Repository is shared depends on
    // the scope of its binding.
    return newInstance(repositoryProvider.get());
  }

  public static RequestedDocsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new RequestedDocsViewModel_Factory(repositoryProvider);
  }

  // Calls the constructor directly, for callers that already hold a Repository.
  public static RequestedDocsViewModel newInstance(Repository repository) {
    return new RequestedDocsViewModel(repository);
  }
}
