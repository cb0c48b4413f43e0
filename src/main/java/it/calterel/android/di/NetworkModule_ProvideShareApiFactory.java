/*
 * Supplies the ShareApi to the graph. On each get it takes a Retrofit.Builder from its provider
 * and hands it to NetworkModule.INSTANCE.provideShareApi.
 */
package it.calterel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.calterel.android.repository.service.api.share.ShareApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideShareApiFactory implements Factory<ShareApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideShareApiFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ShareApi get() {
    // Nothing is stored, so every call fetches a builder and runs the module method again.
    return provideShareApi(retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideShareApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideShareApiFactory(retrofitBuilderProvider);
  }

  public static ShareApi provideShareApi(Retrofit.Builder retrofitBuilder) {
    // A null ShareApi from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideShareApi(retrofitBuilder));
  }
}
