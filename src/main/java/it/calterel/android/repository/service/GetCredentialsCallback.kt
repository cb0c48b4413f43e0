/*
 * Adapts an Auth0 credentials-manager callback to two lambdas and passes the Credentials on
 * success.
 */
package it.calterel.android.repository.service

import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

class GetCredentialsCallback (
    private val successCallback: (Credentials) -> Unit,
    private val failCallback: () -> Unit
) : Callback<Credentials, CredentialsManagerException> {

    override fun onSuccess(result: Credentials) {
        successCallback(result)
    }

    /**
     * The exception is dropped, so failCallback cannot tell why the credentials could not be read.
     */
    override fun onFailure(error: CredentialsManagerException) {
        failCallback()
    }

}
