/*
 * Drives onboarding by loading walkthroughs into a StateFlow at construction and by running a
 * two-step sign-in through the repository. subscribeClicked and loginClicked behave identically:
 * they log in, and on success they fetch the user profile with the obtained credentials and hand
 * both to the caller's callback. A failure in either step shows a Snackbar on the given view and
 * calls the callback with two nulls.
 */
package it.calterel.android.ui.onboarding

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.walkthroughs.Walkthroughs
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    val repository: Repository
) : ViewModel() {
    private val _walkthroughs = MutableStateFlow<Resource<Walkthroughs?>>(Resource.empty())

    val walkthroughs: StateFlow<Resource<Walkthroughs?>>
        get() = _walkthroughs

    /**
     * Plain fields that survive configuration changes along with the view model.
     */
    var itemsCount: Int = 0
    var currPage: Int = 0

    init {
        // Set synchronously before the coroutine starts, so no collector sees the initial empty
        // state.
        _walkthroughs.value = Resource.loading()
        viewModelScope.launch {
            _walkthroughs.value = repository.getWalkthroughs()
        }
    }

    /**
     * The view supplies both the context for login and the anchor for error Snackbars. A cancelled
     * login shows a fixed message, and any other failure shows the exception's description.
     */
    fun subscribeClicked(view: View, callback: (credentials: Credentials?, userProfile: UserProfile?) -> Unit): Unit =
        repository.login(
            context = view.context,
            successCallback = { credentials: Credentials -> showUserProfile(view, credentials, callback) },
            failCallback = { ex: AuthenticationException ->
                val message = if (ex.isCanceled) "L'autenticazione non è andata a buon fine. Riprova." else ex.getDescription()
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
                callback(null, null)
            }
        )

    fun loginClicked(view: View, callback: (credentials: Credentials?, userProfile: UserProfile?) -> Unit): Unit =
        repository.login(
            context = view.context,
            successCallback = { credentials: Credentials -> showUserProfile(view, credentials, callback) },
            failCallback = { ex: AuthenticationException ->
                val message = if (ex.isCanceled) "L'autenticazione non è andata a buon fine. Riprova." else ex.getDescription()
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
                callback(null, null)
            }
        )

    /**
     * The credentials from login are passed to showUserInfo. On success the callback gets them
     * together with the profile, and on failure the error is reported as in the login step and the
     * credentials are dropped.
     */
    private fun showUserProfile(view: View, credentials: Credentials, callback: (credentials: Credentials?, userProfile: UserProfile?) -> Unit) =
        repository.showUserInfo(
            context = view.context,
            credentials = credentials,
            successCallback = { user -> callback(credentials, user) },
            failCallback = { exception: AuthenticationException ->
                val message = if (exception.isCanceled) "L'autenticazione non è andata a buon fine. Riprova." else exception.getDescription()
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
                callback(null, null)
            }
        )
}
