/*
 * Backs the settings screens by holding the signed-in user as a state flow and building the row
 * lists the screens render for general, home-widget and profile settings. fetchUser and editUser
 * each publish a loading state and then replace it with the repository result, so observers of
 * user see two emissions per call. currentUser reads the data of whichever Resource is current, so
 * the push and email switches reflect only the latest value in the flow. Home section order and
 * enabled flags live in storage rather than in the flow, and are read, written and cleared there
 * against the section list from SettingsFragment.
 */
package it.calterel.android.ui.settings

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.onesignal.OneSignal

import dagger.hilt.android.lifecycle.HiltViewModel

import it.calterel.android.R
import it.calterel.android.model.settings.ItemSettingModel
import it.calterel.android.model.settings.ItemSettingType
import it.calterel.android.model.settings.MainItemSettingModel
import it.calterel.android.model.settings.SettingAction
import it.calterel.android.model.settings.TitleItemSettingModel
import it.calterel.android.model.user.Settings
import it.calterel.android.model.user.User
import it.calterel.android.model.user.UserModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import it.calterel.core.data.preferences.HomeSectionPreference
import it.calterel.core.data.preferences.Section
import it.calterel.core.data.preferences.Storage

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow as mutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val repository: Repository,
    val storage: Storage
) : ViewModel() {

    /**
     * Starts empty and is written only by fetchUser and editUser, both running in viewModelScope,
     * so pending work is cancelled when the view model is cleared.
     */
    private val _user = mutableStateFlow<Resource<UserModel?>>(Resource.empty())

    /**
     * Exposes the mutable flow through a read-only type so collectors cannot set the value.
     */
    val user: StateFlow<Resource<UserModel?>>
        get() = _user

    /**
     * Null when the current Resource carries no data or the model has no user.
     */
    val currentUser: User?
        get() = _user.value.data?.user

    /**
     * Builds the general list as one title row followed by five action rows in fixed order. Only
     * the push and email rows carry a switch value, taken from the user's settings, and both are
     * null when no user is loaded. The calendar row is flagged as new.
     */
    fun getSettingsItemList(context: Context): List<ItemSettingModel> {
        val settings = currentUser?.settings
        // Logs the settings object, which prints "null" when no user is loaded.
        Timber.d(settings.toString())

        return mutableListOf(
            ItemSettingModel(
                type = ItemSettingType.TITLE,
                item = TitleItemSettingModel(context.getString(R.string.kipy_settings_item_general))
            ),
            ItemSettingModel(
                type = ItemSettingType.MAIN_ITEM,
                item = MainItemSettingModel(
                    text = context.getString(R.string.kipy_settings_item_push),
                    switchValue = settings?.notificationsPush,
                    action = SettingAction.PUSH_NOTIFICATIONS
                )
            ),
            ItemSettingModel(
                type = ItemSettingType.MAIN_ITEM,
                item = MainItemSettingModel(
                    text = context.getString(R.string.kipy_settings_item_email),
                    switchValue = settings?.notificationsEmail,
                    action = SettingAction.EMAIL_NOTIFICATIONS
                )
            ),
            ItemSettingModel(
                type = ItemSettingType.MAIN_ITEM,
                item = MainItemSettingModel(
                    text = context.getString(R.string.kipy_settings_item_home),
                    action = SettingAction.ORGANIZE_HOME
                )
            ),
            ItemSettingModel(
                type = ItemSettingType.MAIN_ITEM,
                item = MainItemSettingModel(
                    text = context.getString(R.string.kipy_settings_item_calendar),
                    isNew = true,
                    action = SettingAction.CALENDAR
                )
            ),
            ItemSettingModel(
                type = ItemSettingType.MAIN_ITEM,
                item = MainItemSettingModel(
                    text = context.getString(R.string.kipy_settings_item_lgout),
                    action = SettingAction.LOGOUT
                )
            )
        )
    }

    fun fetchUser() {
        viewModelScope.launch {

            // Publishing loading first lets observers show progress while the suspended repository
            // call runs. The call's result then overwrites it, whether that result is data or an
            // error.
            _user.value = Resource.loading()

            _user.value = repository.getUser()

        }
    }

    fun editUser(
        push: Boolean,
        email: Boolean
    ) {
        viewModelScope.launch {

            _user.value = Resource.loading()

            // Arguments are passed positionally as email then push, the reverse of this method's
            // parameter order. Swapping them here would exchange the two stored toggles.
            val settings = Settings(email, push)

            // The returned resource replaces the loading state, so the flow ends holding whatever
            // the repository reports for the update.
            _user.value = repository.updateUserSettings(settings)

        }
    }

    /**
     * Builds one draggable row (hasHandle true) per home section, with the section's stored
     * enabled flag as its switch value.
     */
    fun getWidgetSettingsItemList(
        context: Context
    ): List<ItemSettingModel> {

        // Storage is read on every call, so changes made through setHomePreference or
        // resetHomeOrder show up the next time the list is built.
        val orderedList = storage.getHomeSections(SettingsFragment.allSections)
        val items = mutableListOf<ItemSettingModel>()
        // Sorting by index gives the display order, so stored indices 2, 0, 1 come out as 0, 1, 2.
        // Any section outside the five handled below falls into else and produces no row, so the
        // result can be shorter than the stored list.
        orderedList.sortedBy { it.index }
            .forEach { preference ->
            when (preference.section) {
                // The branches differ only in label and action. The action tells the screen which
                // section a toggle or drag refers to.
                Section.FAVORITE_DOCUMENTS -> {
                    items.add(
                        ItemSettingModel(
                            type = ItemSettingType.MAIN_ITEM,
                            item = MainItemSettingModel(
                                text = context.getString(R.string.kipy_archive_tab_favourites),
                                switchValue = preference.enabled,
                                hasHandle = true,
                                action = SettingAction.FAVORITE_DOCUMENTS
                            )
                        )
                    )
                }
                Section.LAST_PROCESSED -> {
                    items.add(
                        ItemSettingModel(
                            type = ItemSettingType.MAIN_ITEM,
                            item = MainItemSettingModel(
                                text = context.getString(R.string.kipy_home_section_lastprocessed),
                                switchValue = preference.enabled,
                                hasHandle = true,
                                action = SettingAction.LAST_SCANNED_FILES
                            )
                        )
                    )
                }
                Section.TOP_CATEGORIES -> {
                    items.add(
                        ItemSettingModel(
                            type = ItemSettingType.MAIN_ITEM,
                            item = MainItemSettingModel(
                                text = context.getString(R.string.kipy_home_section_categories),
                                switchValue = preference.enabled,
                                hasHandle = true,
                                action = SettingAction.MY_CATEGORIES
                            )
                        )
                    )
                }
                Section.TOP_TAGS -> {
                    items.add(
                        ItemSettingModel(
                            type = ItemSettingType.MAIN_ITEM,
                            item = MainItemSettingModel(
                                text = context.getString(R.string.kipy_home_section_tags),
                                switchValue = preference.enabled,
                                hasHandle = true,
                                action = SettingAction.MY_TAGS
                            )
                        )

                    )
                }
                Section.EXPIRING_DOCUMENTS -> {
                    items.add(
                        ItemSettingModel(
                            type = ItemSettingType.MAIN_ITEM,
                            item = MainItemSettingModel(
                                text = context.getString(R.string.kipy_home_section_expiring),
                                switchValue = preference.enabled,
                                hasHandle = true,
                                action = SettingAction.EXPIRING_DOCUMENTS
                            )
                        )
                    )
                }
                else -> {
                }
            }

        }

        return items
    }

    /**
     * Reads storage afresh on each access and returns the list unsorted, without caching.
     */
    val homePreferencesList: List<HomeSectionPreference> get() {
        return storage.getHomeSections(SettingsFragment.allSections)
    }

    /**
     * Builds the account list as eight items: a title and three action rows, then a second title
     * and three more rows. None of these rows carries a switch value.
     */
    fun getProfileSettingsItemList(
        context: Context
    ) = mutableListOf(
        ItemSettingModel(
            type = ItemSettingType.TITLE,
            item = TitleItemSettingModel(context.getString(R.string.kipy_profile_account))
        ),
        ItemSettingModel(
            type = ItemSettingType.MAIN_ITEM,
            item = MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_changeprofile),
                action = SettingAction.EDIT_PROFILE
            )
        ),
        ItemSettingModel(
            type = ItemSettingType.MAIN_ITEM,
            item = MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_resetpassword_title),
                action = SettingAction.EDIT_PASSWORD
            )
        ),
        ItemSettingModel(
            type = ItemSettingType.MAIN_ITEM,
            item = MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_insertpin),
                action = SettingAction.ENABLE_PIN
            )
        ),
        ItemSettingModel(
            type = ItemSettingType.TITLE,
            item = TitleItemSettingModel(context.getString(R.string.kipy_profile_moreinfos))
        ),
        ItemSettingModel(
            type = ItemSettingType.MAIN_ITEM,
            item = MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_securiy),
                action = SettingAction.SAFETY_INFORMATION
            )
        ),
        ItemSettingModel(
            type = ItemSettingType.MAIN_ITEM,
            item = MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_privacy),
                action = SettingAction.PRIVACY_POLICY
            )
        ),
        ItemSettingModel(
            type = ItemSettingType.MAIN_ITEM,
            item = MainItemSettingModel(
                text = context.getString(R.string.kipy_profile_terms),
                action = SettingAction.TERMS_AND_CONDITIONS
            )
        ),
    )

    /**
     * Persists one section's preference. Both getWidgetSettingsItemList and homePreferencesList
     * pick it up on their next call because they read storage each time.
     */
    fun setHomePreference(homeSectionPreference: HomeSectionPreference) {
        storage.setHomeSections(homeSectionPreference)
    }

    /**
     * Clears the stored preferences for every section in SettingsFragment.allSections. What
     * getHomeSections returns afterwards is decided by storage.
     */
    fun resetHomeOrder() {
        storage.clearHomeSections(SettingsFragment.allSections)
    }

    /**
     * The OneSignal external user id is removed before the repository logout starts, whatever that
     * logout's outcome. The callback is passed to the repository unchanged, and the repository
     * decides when and with which value it is invoked.
     */
    fun logOut(context: Context, callback: (Boolean) -> Unit) {
        OneSignal.removeExternalUserId()
        repository.logOut(context, callback)
    }

}
