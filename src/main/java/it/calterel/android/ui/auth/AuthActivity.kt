/*
 * Copies launch extras and deep-link query parameters into the activity-scoped AuthViewModel, then
 * inflates the auth layout. A "document" query parameter is applied after the DOCUMENT_ID_KEY
 * extra, so it wins when both are present.
 */
package it.calterel.android.ui.auth

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {
    private val authViewModel: AuthViewModel by viewModels()
    private val personalDataViewModel: PersonalDataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            if (it.containsKey("DOCUMENT_ID_KEY")) {
                authViewModel.documentId = it.getInt("DOCUMENT_ID_KEY")

            }
        }

        authViewModel.requestSearchTerm = intent.data?.getQueryParameter("q")
        // Only a value that parses as an Int replaces documentId; "abc" or an absent parameter
        // leaves the extra's value in place.
        intent.data?.getQueryParameter("document")?.toIntOrNull()?.let { authViewModel.documentId = it }

        // Only presence counts: "?expiring" with any value, even an empty one, sets the flag.
        authViewModel.requestExpiringDocs = intent.data?.getQueryParameter("expiring") != null
        authViewModel.requestFavoriteDocs = intent.data?.getQueryParameter("favorites") != null
        setContentView(R.layout.activity_auth)
    }
}
