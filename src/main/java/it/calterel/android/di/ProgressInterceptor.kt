/*
 * Wraps the body of any request tagged with a ProgressCallback in a ProgressRequestBody so upload
 * progress is reported; untagged requests pass through unchanged.
 */
package it.calterel.android.di

import it.calterel.android.repository.service.ProgressCallback
import it.calterel.android.repository.service.ProgressRequestBody

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class ProgressInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The tag is looked up by the ProgressCallback class, so callers must attach it under that
        // class as key.
        val progressCallback = request.tag(ProgressCallback::class.java)

        return if (progressCallback == null) {
            chain.proceed(request)
        } else {
            val newRequest = wrapRequest(request, progressCallback)
            chain.proceed(newRequest)
        }
    }

    /**
     * Rebuilds the request as a POST whatever its original method; the tagged request must carry a
     * body, since !! throws when it is null.
     */
    private fun wrapRequest(request: Request, progressCallback: ProgressCallback): Request =
        request.newBuilder().post(
            ProgressRequestBody(
                request.body!!,
                progressCallback
            )
        ).build()
}
