/*
 * A Hilt module that builds the HTTP stack: a disk cache, a Moshi instance using Kotlin
 * reflection, an OkHttp client with host-rewriting, logging and progress interceptors, and one
 * Retrofit service per API interface. It also holds the current host in baseUrl, which
 * HostSelectionInterceptor reads through getCurrentBaseUrl(true) on every request. Because of
 * that, changeBaseUrl redirects traffic even for services already created with the earlier host as
 * their base URL.
 */
package it.calterel.android.di

import android.content.Context

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import it.calterel.android.BuildConfig
import it.calterel.android.repository.service.api.documents.DocumentsApi
import it.calterel.android.repository.service.api.home.HomeApi
import it.calterel.android.repository.service.api.legal_documents.LegalDocumentsApi
import it.calterel.android.repository.service.api.notifications.NotificationsApi
import it.calterel.android.repository.service.api.onboarding.OnBoardingApi
import it.calterel.android.repository.service.api.share.ShareApi
import it.calterel.android.repository.service.api.suggestions.SuggestionsApi
import it.calterel.android.repository.service.api.tags.TagsApi
import it.calterel.android.repository.service.api.user.UserApi

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {
    private const val baseUrlDev = "dev.backend.example"
    private const val baseUrlProd = "prod.backend.example"
    /**
     * Starts on the production host and changes only through changeBaseUrl.
     */
    private var baseUrl = baseUrlProd
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the maximum size given to Cache.
     */
    private val CACHE_SIZE: Long = 10 * 1024 * 1024 // 10Mb

    fun getCurrentBaseUrl(isInterceptor: Boolean = false) = if(isInterceptor) baseUrl else "https://$baseUrl/"
    /**
     * Only the production host maps to dev; dev or any custom host maps back to production.
     */
    fun getOppositeBaseUrl() = if (baseUrl == baseUrlProd) baseUrlDev else baseUrlProd
    fun changeBaseUrl(url: String = "") {
        // An empty argument (the default) toggles between dev and prod; any other string is stored
        // as given, so it should be a bare host name, because the interceptor passes it to
        // HttpUrl.Builder.host.
        baseUrl = if (url.isEmpty()) getOppositeBaseUrl() else url
    }

    @Provides
    @Singleton
    fun provideCache(@ApplicationContext context: Context): Cache {
        //Use the app cache directory to store the HTTP responses on the filesystem
        return Cache(context.cacheDir, CACHE_SIZE)
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * This provider is unscoped, so each API provider gets its own builder and OkHttpClient, while
     * all of them share the singleton Cache and Moshi.
     */
    @Provides
    fun provideAuthRetrofitBuilder(moshi: Moshi, cache: Cache): Retrofit.Builder {
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.cache(cache)
        // Application interceptors run in the order they are added, so the host is rewritten
        // before the two loggers see the request; a release build logs no request or body.
        okHttpClientBuilder.addInterceptor(HostSelectionInterceptor())
        okHttpClientBuilder.addInterceptor(
            HttpLoggingInterceptor().setLevel(
                if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            )
        )
        okHttpClientBuilder.addInterceptor(LogJsonInterceptor())
        // As a network interceptor it runs after the application interceptors, and only for
        // requests that reach the network rather than those served from the cache.
        okHttpClientBuilder.addNetworkInterceptor(ProgressInterceptor())
        return Retrofit.Builder()
            .client(okHttpClientBuilder.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
    }

    /**
     * The base URL is fixed when the service is created; later host changes reach this and the
     * other services only through HostSelectionInterceptor.
     */
    @Provides
    @Singleton
    fun provideDocumentsApi(retrofitBuilder: Retrofit.Builder): DocumentsApi {
        return retrofitBuilder.baseUrl(getCurrentBaseUrl())
            .build()
            .create(DocumentsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideHomeApi(retrofitBuilder: Retrofit.Builder): HomeApi {
        return retrofitBuilder.baseUrl(getCurrentBaseUrl())
            .build()
            .create(HomeApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLegalDocumentsApi(retrofitBuilder: Retrofit.Builder): LegalDocumentsApi {
        return retrofitBuilder.baseUrl(getCurrentBaseUrl())
            .build()
            .create(LegalDocumentsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationsApi(retrofitBuilder: Retrofit.Builder): NotificationsApi {
        return retrofitBuilder.baseUrl(getCurrentBaseUrl())
            .build()
            .create(NotificationsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOnboardingApi(retrofitBuilder: Retrofit.Builder): OnBoardingApi {
        return retrofitBuilder.baseUrl(getCurrentBaseUrl())
            .build()
            .create(OnBoardingApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSuggestionsApi(retrofitBuilder: Retrofit.Builder): SuggestionsApi {
        return retrofitBuilder.baseUrl(getCurrentBaseUrl())
            .build()
            .create(SuggestionsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideShareApi(retrofitBuilder: Retrofit.Builder): ShareApi {
        return retrofitBuilder.baseUrl(getCurrentBaseUrl())
            .build()
            .create(ShareApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTagsApi(retrofitBuilder: Retrofit.Builder): TagsApi {
        return retrofitBuilder.baseUrl(getCurrentBaseUrl())
            .build()
            .create(TagsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideUserApi(retrofitBuilder: Retrofit.Builder): UserApi {
        return retrofitBuilder.baseUrl(getCurrentBaseUrl())
            .build()
            .create(UserApi::class.java)
    }
}
