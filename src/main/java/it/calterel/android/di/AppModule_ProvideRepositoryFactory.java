/*
 * Supplies Repository instances to the dependency graph by collecting nine API clients and passing
 * them to AppModule's provideRepository. The graph builds the factory through create, with one
 * Provider per API. Each get call then pulls a value from every provider and forwards them to the
 * static provideRepository. That method delegates to the shared AppModule.INSTANCE and rejects a
 * null result. Generated code that already holds the nine APIs can call the static method
 * directly.
 */
package it.calterel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.calterel.android.repository.service.Repository;
import it.calterel.android.repository.service.api.documents.DocumentsApi;
import it.calterel.android.repository.service.api.home.HomeApi;
import it.calterel.android.repository.service.api.legal_documents.LegalDocumentsApi;
import it.calterel.android.repository.service.api.notifications.NotificationsApi;
import it.calterel.android.repository.service.api.onboarding.OnBoardingApi;
import it.calterel.android.repository.service.api.share.ShareApi;
import it.calterel.android.repository.service.api.suggestions.SuggestionsApi;
import it.calterel.android.repository.service.api.tags.TagsApi;
import it.calterel.android.repository.service.api.user.UserApi;

import javax.inject.Provider;

public final class AppModule_ProvideRepositoryFactory implements Factory<Repository> {
  /**
   * Every field holds a Provider rather than an API instance, so the APIs are requested only when
   * get runs, not when the factory is created.
   */
  private final Provider<DocumentsApi> documentsApiProvider;

  private final Provider<HomeApi> homeApiProvider;

  private final Provider<LegalDocumentsApi> legalDocumentsApiProvider;

  private final Provider<NotificationsApi> notificationsApiProvider;

  private final Provider<OnBoardingApi> onBoardingApiProvider;

  private final Provider<ShareApi> shareApiProvider;

  private final Provider<SuggestionsApi> suggestionsApiProvider;

  private final Provider<TagsApi> tagsApiProvider;

  private final Provider<UserApi> userApiProvider;

  public AppModule_ProvideRepositoryFactory(Provider<DocumentsApi> documentsApiProvider,
      Provider<HomeApi> homeApiProvider, Provider<LegalDocumentsApi> legalDocumentsApiProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<OnBoardingApi> onBoardingApiProvider, Provider<ShareApi> shareApiProvider,
      Provider<SuggestionsApi> suggestionsApiProvider, Provider<TagsApi> tagsApiProvider,
      Provider<UserApi> userApiProvider) {
    this.documentsApiProvider = documentsApiProvider;
    this.homeApiProvider = homeApiProvider;
    this.legalDocumentsApiProvider = legalDocumentsApiProvider;
    this.notificationsApiProvider = notificationsApiProvider;
    this.onBoardingApiProvider = onBoardingApiProvider;
    this.shareApiProvider = shareApiProvider;
    this.suggestionsApiProvider = suggestionsApiProvider;
    this.tagsApiProvider = tagsApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public Repository get() {
    // Nothing is cached here. Every call asks all nine providers in the order of
    // provideRepository's parameters and calls the module again. Whether the same Repository comes
    // back depends on how the graph wraps this factory, not on this code.
    return provideRepository(documentsApiProvider.get(), homeApiProvider.get(), legalDocumentsApiProvider.get(), notificationsApiProvider.get(), onBoardingApiProvider.get(), shareApiProvider.get(), suggestionsApiProvider.get(), tagsApiProvider.get(), userApiProvider.get());
  }

  public static AppModule_ProvideRepositoryFactory create(
      Provider<DocumentsApi> documentsApiProvider, Provider<HomeApi> homeApiProvider,
      Provider<LegalDocumentsApi> legalDocumentsApiProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<OnBoardingApi> onBoardingApiProvider, Provider<ShareApi> shareApiProvider,
      Provider<SuggestionsApi> suggestionsApiProvider, Provider<TagsApi> tagsApiProvider,
      Provider<UserApi> userApiProvider) {
    // create only stores the providers; none of them is invoked until get.
    return new AppModule_ProvideRepositoryFactory(documentsApiProvider, homeApiProvider, legalDocumentsApiProvider, notificationsApiProvider, onBoardingApiProvider, shareApiProvider, suggestionsApiProvider, tagsApiProvider, userApiProvider);
  }

  public static Repository provideRepository(DocumentsApi documentsApi, HomeApi homeApi,
      LegalDocumentsApi legalDocumentsApi, NotificationsApi notificationsApi,
      OnBoardingApi onBoardingApi, ShareApi shareApi, SuggestionsApi suggestionsApi,
      TagsApi tagsApi, UserApi userApi) {
    // checkNotNullFromProvides throws a NullPointerException rather than let a null Repository
    // from the module reach injection sites. Otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRepository(documentsApi, homeApi, legalDocumentsApi, notificationsApi, onBoardingApi, shareApi, suggestionsApi, tagsApi, userApi));
  }
}
