/*
 * Supplies the TagsApi to the graph by passing a Retrofit.Builder from its provider to
 * NetworkModule.INSTANCE.provideTagsApi on each get.
 */
package it.calterel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.calterel.android.repository.service.api.tags.TagsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTagsApiFactory implements Factory<TagsApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideTagsApiFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public TagsApi get() {
    // No instance is cached here; every call fetches a builder and calls the module anew.
    return provideTagsApi(retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideTagsApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideTagsApiFactory(retrofitBuilderProvider);
  }

  public static TagsApi provideTagsApi(Retrofit.Builder retrofitBuilder) {
    // The value is returned as is unless it is null, which throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTagsApi(retrofitBuilder));
  }
}
