package it.calterel.android.repository.service

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

// Wraps the Auth0 callback and forwards the result to the callbacks passed by the caller.
class LoginCallback(
    private val successCallback: (Credentials) -> Unit,
    private val failCallback: (AuthenticationException) -> Unit
): Callback<Credentials, AuthenticationException> {

    /**
     * No thread switch happens here; the callback runs on whatever thread Auth0 delivers on.
     */
    override fun onSuccess(result: Credentials) {
        successCallback(result)
    }

    /**
     * The exception is passed through unchanged, so callers can inspect the Auth0 failure.
     */
    override fun onFailure(error: AuthenticationException) {
        failCallback(error)
    }
}
