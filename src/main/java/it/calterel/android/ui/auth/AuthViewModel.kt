/*
 * Holds the document id, search term and expiring/favorite flags read at launch, and exposes the
 * signed-in user as a StateFlow filled from Repository. Account, token and credential calls pass
 * straight to Repository, while the PIN and user email go through Storage.
 */
package it.calterel.android.ui.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.auth0.android.result.Credentials
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.user.User
import it.calterel.android.model.user.UserModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import it.calterel.core.data.preferences.Storage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AuthViewModel @Inject constructor(val repository: Repository, val storage: Storage) : ViewModel() {

    var documentId: Int? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mutableUser: User
    var requestSearchTerm: String? = null
    var requestExpiringDocs: Boolean = false
    var requestFavoriteDocs: Boolean = false

    /**
     * Read from storage on every access rather than cached here.
     */
    val pin: String get() = storage.getPin()

    private val _user = MutableStateFlow<Resource<UserModel?>>(Resource.empty())

    val user: StateFlow<Resource<UserModel?>>
        get() = _user

    // Loads the user only if it has not been loaded yet
    fun getUser(){

        // A second call made before the first coroutine finishes still sees null data and launches
        // another fetch.
        if (user.value.data == null) {
            viewModelScope.launch {
                _user.value = repository.getUser()
            }
        }
    }

    fun setAccount(clientId: String, domain: String){
        repository.setAccount(clientId, domain)
    }

    fun setCredentialsManager(context: Context){
        repository.setCredentialsManager(context)
    }

    fun setAccessToken(token: String) {
        repository.setAccessToken(token)
    }

    fun saveCredentials(credentials: Credentials){
        repository.saveCredentials(credentials)
    }

    /**
     * The result comes back through one of the two callbacks rather than as a return value.
     */
    fun getCredentials(successCallback: (Credentials) -> Unit, failCallback: () -> Unit
    ) {
        repository.getCredentials(successCallback, failCallback)
    }

    fun setStorageUserEmail(userEmail: String){
        storage.setUserEmail(userEmail)
    }

}
