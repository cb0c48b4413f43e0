/*
 * Supplies the LegalDocumentsApi to the graph. Each get pulls a Retrofit.Builder from the provider
 * and passes it to NetworkModule.INSTANCE.provideLegalDocumentsApi, whose result must not be null.
 */
package it.calterel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.calterel.android.repository.service.api.legal_documents.LegalDocumentsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLegalDocumentsApiFactory implements Factory<LegalDocumentsApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideLegalDocumentsApiFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public LegalDocumentsApi get() {
    // Every call asks the provider again, so this factory keeps no LegalDocumentsApi between
    // calls.
    return provideLegalDocumentsApi(retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideLegalDocumentsApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideLegalDocumentsApiFactory(retrofitBuilderProvider);
  }

  public static LegalDocumentsApi provideLegalDocumentsApi(Retrofit.Builder retrofitBuilder) {
    // A null value from the module is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLegalDocumentsApi(retrofitBuilder));
  }
}
