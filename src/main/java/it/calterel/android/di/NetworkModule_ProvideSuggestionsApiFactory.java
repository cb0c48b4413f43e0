/*
 * Supplies the SuggestionsApi to the graph. Each get takes a Retrofit.Builder from its provider
 * and forwards it to NetworkModule.INSTANCE.provideSuggestionsApi, returning the result only when
 * it is not null.
 */
package it.calterel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.calterel.android.repository.service.api.suggestions.SuggestionsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSuggestionsApiFactory implements Factory<SuggestionsApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideSuggestionsApiFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public SuggestionsApi get() {
    // The factory keeps no instance, so each call asks for a builder and calls the module again.
    return provideSuggestionsApi(retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideSuggestionsApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideSuggestionsApiFactory(retrofitBuilderProvider);
  }

  public static SuggestionsApi provideSuggestionsApi(Retrofit.Builder retrofitBuilder) {
    // Can be called directly with a builder; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSuggestionsApi(retrofitBuilder));
  }
}
