/*
 * Adapts an Auth0 callback with no result value to one Boolean lambda: success passes true, and
 * failure logs the error message with Timber at debug level, then passes false.
 */
package it.calterel.android.repository.service

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import timber.log.Timber

class EditPasswordCallback (
    private val callback: (Boolean) -> Unit
): Callback<Void?, AuthenticationException> {
    override fun onFailure(error: AuthenticationException) {
        Timber.d("ERROR: " + error.message)
        callback(false)
    }

    override fun onSuccess(result: Void?) {
        callback(true)
    }
}
