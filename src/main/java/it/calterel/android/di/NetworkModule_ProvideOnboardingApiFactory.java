/*
 * Supplies the OnBoardingApi to the graph. Each get pulls a Retrofit.Builder from the provider and
 * passes it to NetworkModule.INSTANCE.provideOnboardingApi.
 */
package it.calterel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.calterel.android.repository.service.api.onboarding.OnBoardingApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOnboardingApiFactory implements Factory<OnBoardingApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideOnboardingApiFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public OnBoardingApi get() {
    // Each call requests a new builder from the provider and calls the module again; no result is
    // kept.
    return provideOnboardingApi(retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideOnboardingApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideOnboardingApiFactory(retrofitBuilderProvider);
  }

  public static OnBoardingApi provideOnboardingApi(Retrofit.Builder retrofitBuilder) {
    // Returns the module's value unchanged, but throws NullPointerException if the module gave
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOnboardingApi(retrofitBuilder));
  }
}
