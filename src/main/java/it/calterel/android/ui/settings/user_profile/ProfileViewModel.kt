/*
 * Builds the row list for the profile settings screen and holds the signed-in user for viewing and
 * editing. fetchUser loads the user into the user state flow and points tempUser at it. The screen
 * edits tempUser, and saveUser sends it to the repository through the same flow, so observers see
 * a loading state and then the repository's result. PIN and fingerprint settings go straight to
 * Storage, and the fingerprint flag also sets the biometric row's switch. fetchUser must run
 * first, because saveUser does nothing while tempUser is null.
 */
package it.calterel.android.ui.settings.user_profile

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import it.calterel.android.R
import it.calterel.android.model.settings.ItemSettingModel
import it.calterel.android.model.settings.ItemSettingType
import it.calterel.android.model.settings.MainItemSettingModel
import it.calterel.android.model.settings.SettingAction
import it.calterel.android.model.settings.TitleItemSettingModel
import it.calterel.android.model.user.User
import it.calterel.android.model.user.UserModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import it.calterel.core.data.Status
import it.calterel.core.data.preferences.Storage
import it.calterel.core.utils.BiometricUtil
import it.calterel.core.utils.showDatePicker

import java.util.Calendar
import java.util.Date

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val repository: Repository,
    val storage: Storage
) : ViewModel() {
    /**
     * Starts empty. Each load or save writes a loading state first and then the repository's
     * resource, and only this class writes to it.
     */
    private val _user = MutableStateFlow<Resource<UserModel?>>(Resource.empty())

    val user: StateFlow<Resource<UserModel?>> = _user

    /**
     * Returns twelve rows in a fixed order: account title, edit profile, edit password, PIN,
     * biometric, help title, feedback, review, more-info title, security, privacy and terms. The
     * PIN and biometric rows are chosen on each call, but each branch still yields exactly one
     * row, so every position stays the same.
     */
    fun getProfileSettingsItemList(context: Context, hasPin: Boolean): MutableList<ItemSettingModel> = listOf(
        ItemSettingModel(
            ItemSettingType.TITLE,
            TitleItemSettingModel(context.getString(R.string.kipy_profile_account))
        ),
        ItemSettingModel(
            ItemSettingType.MAIN_ITEM,
            MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_changeprofile),
                action = SettingAction.EDIT_PROFILE
            )
        ),
        ItemSettingModel(
            ItemSettingType.MAIN_ITEM,
            MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_resetpassword_title),
                action = SettingAction.EDIT_PASSWORD
            )
        ),
        if (hasPin) ItemSettingModel(
            ItemSettingType.MAIN_ITEM,
            MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_changepin),
                action = SettingAction.ENABLE_PIN
            )
        )
        else ItemSettingModel(
            ItemSettingType.MAIN_ITEM,
            MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_insertpin),
                action = SettingAction.ENABLE_PIN
            )
        ),
        if (BiometricUtil.isBiometricReady(context)) {
            // The switch takes the stored fingerprint flag once, when the list is built, so a
            // later enableFingerPrint call shows only in a list built after it.
            ItemSettingModel(
                ItemSettingType.MAIN_ITEM,
                MainItemSettingModel(
                    text = context.getString(R.string.kipy_biometric_reason),
                    action = SettingAction.ENABLE_FINGERPRINT,
                    switchValue = hasFingerPrint()
                )
            )
        } else {
            // Placeholder row keeping the list layout when biometrics are unavailable
            ItemSettingModel(
                ItemSettingType.EMPTY,
                MainItemSettingModel(text = "", action = SettingAction.EMPTY)
            )
        },
        ItemSettingModel(
            ItemSettingType.TITLE,
            TitleItemSettingModel(context.getString(R.string.kipy_profile_help))
        ),
        ItemSettingModel(
            ItemSettingType.MAIN_ITEM,
            MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_feedback),
                action = SettingAction.FEEDBACK
            )
        ),
        ItemSettingModel(
            ItemSettingType.MAIN_ITEM,
            MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_review),
                action = SettingAction.REVIEW
            )
        ),
        ItemSettingModel(
            ItemSettingType.TITLE,
            TitleItemSettingModel(context.getString(R.string.kipy_profile_moreinfos))
        ),
        ItemSettingModel(
            ItemSettingType.MAIN_ITEM,
            MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_securiy),
                action = SettingAction.SAFETY_INFORMATION
            )
        ),
        ItemSettingModel(
            ItemSettingType.MAIN_ITEM,
            MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_privacy),
                action = SettingAction.PRIVACY_POLICY
            )
        ),
        ItemSettingModel(
            ItemSettingType.MAIN_ITEM,
            MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_terms),
                action = SettingAction.TERMS_AND_CONDITIONS
            )
        )
    ).toMutableList()

    /**
     * Replaces the state with loading, then with the repository result, and then points tempUser
     * at the loaded user. If the result carries no user, tempUser becomes null and a later
     * saveUser does nothing.
     */
    fun fetchUser() {
        viewModelScope.launch {
            _user.value = Resource.loading()
            _user.value = repository.getUser()
            tempUser = currentUser
        }
    }

    /**
     * Opens the picker preset to the current date and time and passes the chosen Date to callback.
     */
    fun showDatePicker(
        context: Context,
        fragmentManager: FragmentManager,
        callback: (Date) -> Unit
    ) = context.showDatePicker(Calendar.getInstance().time, fragmentManager, callback)

    /**
     * Sends tempUser to the repository with calendarUrl cleared. callback gets true only when the
     * resulting status is SUCCESS, and it is never called when tempUser is null.
     */
    fun saveUser(callback: (Boolean) -> Unit) {
        tempUser?.let {
            viewModelScope.launch {
                tempUser?.calendarUrl = null
                _user.value = Resource.loading()
                _user.value = repository.updateUser(tempUser!!)
                callback(_user.value.status == Status.SUCCESS)
            }
        }
    }

    /**
     * This call and the next three pass straight to Storage without touching the user state.
     */
    fun enableFingerPrint(isEnabled: Boolean) = storage.enableFingerPrint(isEnabled)

    fun hasFingerPrint() = storage.isFingerPrintEnabled()

    fun setPin(pin: String) = storage.setPin(pin)

    fun getPin() = storage.getPin()

    /**
     * Hands the repository's Boolean result to callback unchanged.
     */
    fun resetPassword(callback: (Boolean) -> Unit) {
        repository.editPassword { result ->
            callback(result)
        }
    }

    /**
     * Read from the latest resource on every access, so it is null whenever that resource holds no
     * data.
     */
    val currentUser: User?
        get() = _user.value.data?.user
    /**
     * The user being edited, which fetchUser sets and saveUser sends.
     */
    var tempUser: User? = null
}
