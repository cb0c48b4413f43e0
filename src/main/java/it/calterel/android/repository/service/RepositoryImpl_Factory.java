/*
 * Builds RepositoryImpl objects for Dagger from nine API providers. create wraps the providers,
 * and get takes one object from each provider and hands them to newInstance, which calls the
 * RepositoryImpl constructor directly. The providers are stored once and never replaced, so every
 * get call asks each provider again. Whether a call returns a fresh or a shared API object depends
 * on how each provider is bound, not on this class. newInstance can also be called without
 * providers when the API objects are already at hand.
 */
package it.calterel.android.repository.service;

import dagger.internal.Factory;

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

public final class RepositoryImpl_Factory implements Factory<RepositoryImpl> {
  /**
   * Each field holds the provider for one constructor argument, in the same order as
   * RepositoryImpl's constructor parameters.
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

  public RepositoryImpl_Factory(Provider<DocumentsApi> documentsApiProvider,
      Provider<HomeApi> homeApiProvider, Provider<LegalDocumentsApi> legalDocumentsApiProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<OnBoardingApi> onBoardingApiProvider, Provider<ShareApi> shareApiProvider,
      Provider<SuggestionsApi> suggestionsApiProvider, Provider<TagsApi> tagsApiProvider,
      Provider<UserApi> userApiProvider) {
    // The constructor only stores the providers and calls none of them, so no API object is
    // created until get runs.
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
  public RepositoryImpl get() {
    // Providers are read left to right in constructor-argument order, so a provider that throws
    // stops the remaining ones from being called and no RepositoryImpl is built.
    return newInstance(documentsApiProvider.get(), homeApiProvider.get(), legalDocumentsApiProvider.get(), notificationsApiProvider.get(), onBoardingApiProvider.get(), shareApiProvider.get(), suggestionsApiProvider.get(), tagsApiProvider.get(), userApiProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps no cache, so two calls return two separate
   * factories.
   */
  public static RepositoryImpl_Factory create(Provider<DocumentsApi> documentsApiProvider,
      Provider<HomeApi> homeApiProvider, Provider<LegalDocumentsApi> legalDocumentsApiProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<OnBoardingApi> onBoardingApiProvider, Provider<ShareApi> shareApiProvider,
      Provider<SuggestionsApi> suggestionsApiProvider, Provider<TagsApi> tagsApiProvider,
      Provider<UserApi> userApiProvider) {
    return new RepositoryImpl_Factory(documentsApiProvider, homeApiProvider, legalDocumentsApiProvider, notificationsApiProvider, onBoardingApiProvider, shareApiProvider, suggestionsApiProvider, tagsApiProvider, userApiProvider);
  }

  public static RepositoryImpl newInstance(DocumentsApi documentsApi, HomeApi homeApi,
      LegalDocumentsApi legalDocumentsApi, NotificationsApi notificationsApi,
      OnBoardingApi onBoardingApi, ShareApi shareApi, SuggestionsApi suggestionsApi,
      TagsApi tagsApi, UserApi userApi) {
    // Arguments are passed through unchanged with no null checks, so a null from a provider
    // reaches the constructor as it is.
    return new RepositoryImpl(documentsApi, homeApi, legalDocumentsApi, notificationsApi, onBoardingApi, shareApi, suggestionsApi, tagsApi, userApi);
  }
}
