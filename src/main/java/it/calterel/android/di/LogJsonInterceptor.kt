/*
 * Logs each response body as text through Timber, then passes on an equivalent response.
 */
package it.calterel.android.di

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import timber.log.Timber

class LogJsonInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val responseOriginal = chain.proceed(chain.request())
        // string() consumes the body, so the response is rebuilt from the same text and content
        // type for later readers; a missing body becomes an empty string.
        val raw = responseOriginal?.body?.string() ?: ""
        Timber.d("raw JSON response is:  $raw")
        return responseOriginal.newBuilder()
            .body(ResponseBody.create(responseOriginal.body?.contentType(), raw))
            .build()
    }
}
