/*
 * Supplies the NotificationsApi to the graph. Each get takes a Retrofit.Builder from its provider
 * and forwards it to NetworkModule.INSTANCE.provideNotificationsApi, returning the checked result.
 */
package it.calterel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.calterel.android.repository.service.api.notifications.NotificationsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideNotificationsApiFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public NotificationsApi get() {
    // No caching happens here: each call fetches a builder and invokes the module method again.
    return provideNotificationsApi(retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideNotificationsApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideNotificationsApiFactory(retrofitBuilderProvider);
  }

  public static NotificationsApi provideNotificationsApi(Retrofit.Builder retrofitBuilder) {
    // Direct callers with a builder can use this static form; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationsApi(retrofitBuilder));
  }
}
