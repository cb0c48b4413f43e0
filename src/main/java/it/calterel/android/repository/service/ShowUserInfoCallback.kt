/*
 * Adapts an Auth0 user-profile callback to two lambdas and forwards either the UserProfile or the
 * AuthenticationException.
 */
package it.calterel.android.repository.service

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.UserProfile

/**
 * The failure lambda comes first here, the reverse of LoginCallback, so positional constructor
 * calls must follow this order.
 */
class ShowUserInfoCallback (
    private val failCallback: (AuthenticationException) -> Unit,
    private val successCallback: (UserProfile) -> Unit
) : Callback<UserProfile, AuthenticationException> {
    override fun onFailure(error: AuthenticationException) {
        failCallback(error)
    }

    override fun onSuccess(result: UserProfile) {
        successCallback(result)
    }
}
