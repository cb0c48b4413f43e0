/*
 * Supplies the DocumentsApi to the graph. Each get takes a Retrofit.Builder from its provider and
 * passes it to NetworkModule.INSTANCE.provideDocumentsApi, returning the result only if it is not
 * null.
 */
package it.calterel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.calterel.android.repository.service.api.documents.DocumentsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDocumentsApiFactory implements Factory<DocumentsApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideDocumentsApiFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public DocumentsApi get() {
    // Nothing is cached, so every call asks the provider for a builder and runs the module method
    // again.
    return provideDocumentsApi(retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideDocumentsApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideDocumentsApiFactory(retrofitBuilderProvider);
  }

  public static DocumentsApi provideDocumentsApi(Retrofit.Builder retrofitBuilder) {
    // Callers holding a builder can use this directly; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDocumentsApi(retrofitBuilder));
  }
}
