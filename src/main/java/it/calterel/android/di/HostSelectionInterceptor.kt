/*
 * Redirects every outgoing request to HTTPS on the host currently held by NetworkModule, keeping
 * the path and query.
 */
package it.calterel.android.di

import okhttp3.Interceptor
import okhttp3.Response

class HostSelectionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.url.newBuilder()

        val newBaseUrl = NetworkModule.getCurrentBaseUrl(true)

        val newUrl = builder
            .scheme("https")
            .host(newBaseUrl)
            .build()

        return chain.proceed(
            request.newBuilder()
                .url(newUrl)
                .build()
        )
    }
}
