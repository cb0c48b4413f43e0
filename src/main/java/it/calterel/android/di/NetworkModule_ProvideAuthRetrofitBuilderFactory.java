/*
 * Supplies a Retrofit.Builder to the graph. Each get fetches a Moshi instance and an OkHttp Cache
 * from their providers and passes both to NetworkModule.INSTANCE.provideAuthRetrofitBuilder. It
 * returns that builder once it is checked to be non-null.
 */
package it.calterel.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideAuthRetrofitBuilderFactory(Provider<Moshi> moshiProvider,
      Provider<Cache> cacheProvider) {
    this.moshiProvider = moshiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Moshi is requested before Cache, in the same order as the parameters, and no builder is kept
    // between calls.
    return provideAuthRetrofitBuilder(moshiProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvideAuthRetrofitBuilderFactory create(
      Provider<Moshi> moshiProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideAuthRetrofitBuilderFactory(moshiProvider, cacheProvider);
  }

  public static Retrofit.Builder provideAuthRetrofitBuilder(Moshi moshi, Cache cache) {
    // A null builder from the module ends in a NullPointerException here rather than reaching the
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthRetrofitBuilder(moshi, cache));
  }
}
