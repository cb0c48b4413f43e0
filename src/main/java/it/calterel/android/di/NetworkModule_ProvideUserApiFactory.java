/*
 * Supplies the UserApi to the graph by taking a Retrofit.Builder from its provider on each get and
 * handing it to NetworkModule.INSTANCE.provideUserApi.
 */
package it.calterel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.calterel.android.repository.service.api.user.UserApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideUserApiFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public UserApi get() {
    // Each call asks the provider for a builder and runs the module method again; nothing is kept.
    return provideUserApi(retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideUserApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideUserApiFactory(retrofitBuilderProvider);
  }

  public static UserApi provideUserApi(Retrofit.Builder retrofitBuilder) {
    // A null UserApi from the module is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserApi(retrofitBuilder));
  }
}
