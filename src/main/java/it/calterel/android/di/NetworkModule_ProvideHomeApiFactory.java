/*
 * Supplies the HomeApi to the graph by taking a Retrofit.Builder from its provider on each get and
 * handing it to NetworkModule.INSTANCE.provideHomeApi.
 */
package it.calterel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.calterel.android.repository.service.api.home.HomeApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideHomeApiFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public HomeApi get() {
    // No instance is stored here, so each call fetches a builder and calls the module again.
    return provideHomeApi(retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideHomeApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideHomeApiFactory(retrofitBuilderProvider);
  }

  public static HomeApi provideHomeApi(Retrofit.Builder retrofitBuilder) {
    // The result is returned unchanged unless it is null, in which case a NullPointerException is
    // thrown.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeApi(retrofitBuilder));
  }
}
