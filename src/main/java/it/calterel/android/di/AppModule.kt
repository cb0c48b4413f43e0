/*
 * A Hilt module installed in the singleton component that provides one app-wide SharedPreferences,
 * a Storage built on it, and a Repository assembled from nine API interfaces. Those API instances
 * come from the included NetworkModule, which is why the module lists it. Hilt resolves the
 * preferences before Storage, and the APIs before Repository.
 */
package it.calterel.android.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import it.calterel.android.repository.service.Repository
import it.calterel.android.repository.service.RepositoryImpl
import it.calterel.android.repository.service.api.documents.DocumentsApi
import it.calterel.android.repository.service.api.home.HomeApi
import it.calterel.android.repository.service.api.legal_documents.LegalDocumentsApi
import it.calterel.android.repository.service.api.notifications.NotificationsApi
import it.calterel.android.repository.service.api.onboarding.OnBoardingApi
import it.calterel.android.repository.service.api.share.ShareApi
import it.calterel.android.repository.service.api.suggestions.SuggestionsApi
import it.calterel.android.repository.service.api.tags.TagsApi
import it.calterel.android.repository.service.api.user.UserApi
import it.calterel.core.data.preferences.Storage
import it.calterel.core.data.preferences.StorageImpl

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module(includes = [NetworkModule::class])
// at the moment we use the AppModule to provide in app and network module dependencies as well.
object AppModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(app: Application) = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)!!

    /**
     * Singleton scope keeps exactly one StorageImpl over the single preferences instance.
     */
    @Provides
    @Singleton
    fun provideStorage(sharedPreferences: SharedPreferences): Storage = StorageImpl(sharedPreferences)

    /**
     * Arguments are passed by position, so their order must follow RepositoryImpl's constructor;
     * each API is a NetworkModule singleton shared with any other injection point.
     */
    @Provides
    @Singleton
    fun provideRepository(
        documentsApi: DocumentsApi,
        homeApi: HomeApi,
        legalDocumentsApi: LegalDocumentsApi,
        notificationsApi: NotificationsApi,
        onBoardingApi: OnBoardingApi,
        shareApi: ShareApi,
        suggestionsApi: SuggestionsApi,
        tagsApi: TagsApi,
        userApi: UserApi
    ): Repository =
        RepositoryImpl(
            documentsApi, homeApi,
            legalDocumentsApi,
            notificationsApi,
            onBoardingApi,
            shareApi,
            suggestionsApi,
            tagsApi,
            userApi
        )
}
