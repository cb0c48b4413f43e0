/*
 * Backs the home screen: getHomeItems loads home data from the repository into a StateFlow that
 * moves from empty to loading to the fetched result. getHomeSections reads whatever that flow
 * holds at the moment of the call, copies its five lists into fields and builds the ordered list
 * of enabled sections. If it runs before the data arrives, every section comes back empty. The
 * remaining methods pass pin, banner, tooltip and review-popup flags through Storage, and
 * postDeviceUID registers the OneSignal device with the repository.
 */
package it.calterel.android.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.onesignal.OneSignal

import dagger.hilt.android.lifecycle.HiltViewModel

import it.calterel.android.model.documents.Document
import it.calterel.android.model.documents.DocumentCategory
import it.calterel.android.model.home.HomeItems
import it.calterel.android.model.home.HomeSection
import it.calterel.android.model.tag.Tag
import it.calterel.android.model.user.Device
import it.calterel.android.model.user.DeviceModel
import it.calterel.android.model.user.User
import it.calterel.android.repository.service.ProgressCallback
import it.calterel.android.repository.service.Repository
import it.calterel.android.ui.settings.SettingsFragment
import it.calterel.core.data.Resource
import it.calterel.core.data.preferences.Section
import it.calterel.core.data.preferences.Storage

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    val repository: Repository, val storage: Storage
) : ViewModel() {
    /**
     * Starts as Resource.empty(), so its data is null until getHomeItems completes.
     */
    private val _homeItems = MutableStateFlow<Resource<HomeItems?>>(Resource.empty())
    val homeItems: StateFlow<Resource<HomeItems?>> = _homeItems

    /**
     * These five fields are filled by getHomeSections and read by getHomeSectionBySection. They
     * hold the data from the last getHomeSections call, not live data.
     */
    private var lastProcessedDocuments: List<Document> = emptyList()
    private var favoriteDocuments: List<Document> = emptyList()
    private var expiringDocuments: List<Document> = emptyList()
    private var topCategories: List<DocumentCategory> = emptyList()
    private var topTags: List<Tag> = emptyList()

    fun getUser(): User? {
        return repository.getUserSync()?.user
    }

    fun postDeviceUID() {
        // Posted even when OneSignal has no user id yet, with an empty id
        val deviceUID = OneSignal.getDeviceState()?.userId ?: ""
        val device = Device(uuid = deviceUID)
        val deviceModel = DeviceModel(device)
        viewModelScope.launch {
            repository.postDeviceUID(deviceModel)
            // This runs in the same coroutine after postDeviceUID returns, so the external id is
            // set only once the post has finished.
            OneSignal.setExternalUserId(getUser()?.id.toString())
        }
    }

    fun getHomeItems() {
        viewModelScope.launch {
            // Loading is emitted first, so observers can show progress before the repository
            // result replaces it.
            _homeItems.value = Resource.loading()
            _homeItems.value = repository.getHome()
        }
    }

    fun getHomeSections(): List<HomeSection> {
        val settings = storage.getHomeSections(SettingsFragment.allSections)
        val items = mutableListOf<HomeSection>()

        // The fields must be set before the loops below, because getHomeSectionBySection reads
        // them rather than the flow.
        lastProcessedDocuments = _homeItems.value.data?.lastProcessedDocuments ?: emptyList()
        favoriteDocuments = _homeItems.value.data?.favoriteDocuments ?: emptyList()
        expiringDocuments = _homeItems.value.data?.expiringDocuments ?: emptyList()
        topCategories = _homeItems.value.data?.topCategories ?: emptyList()
        topTags = _homeItems.value.data?.topTags ?: emptyList()

        // No saved settings means every section is shown, in allSections order.
        if (settings.isEmpty()) {
            for (section in SettingsFragment.allSections) {
                items.add(getHomeSectionBySection(section))
            }
        } else {
            // The list is sorted before it is filtered, so saved order is kept. For example,
            // FAVORITE at index 0, LAST_PROCESSED at index 1 (disabled) and TOP_TAGS at index 2
            // give [FAVORITE, TOP_TAGS].
            val enabledItems = settings.sortedBy { item -> item.index }.filter { it.enabled }
            for (section in enabledItems) {
                items.add(getHomeSectionBySection(section.section))
            }
        }

        return items
    }

    private fun getHomeSectionBySection(section: Section): HomeSection {
        // There is no else branch, so any new Section value needs its own branch here for this to
        // compile.
        return when (section) {
            Section.FAVORITE_DOCUMENTS -> HomeSection(
                section = Section.FAVORITE_DOCUMENTS,
                docs = favoriteDocuments
            )
            Section.LAST_PROCESSED -> HomeSection(
                section = Section.LAST_PROCESSED,
                docs = lastProcessedDocuments
            )
            Section.TOP_CATEGORIES -> HomeSection(
                section = Section.TOP_CATEGORIES,
                categories = topCategories
            )
            Section.TOP_TAGS -> HomeSection(
                section = Section.TOP_TAGS,
                tags = topTags
            )
            Section.EXPIRING_DOCUMENTS -> HomeSection(
                section = Section.EXPIRING_DOCUMENTS,
                docs = expiringDocuments
            )
        }
    }

    /**
     * Returns the stored pin string itself, not a flag. Callers decide what counts as a pin being
     * set.
     */
    fun hasPin(): String {
        return storage.getPin()
    }

    fun hasPinBannerShown(): Boolean {
        return storage.getPinBannerShown()
    }

    fun setPinBannerShown() {
        storage.setPinBannerShown()
    }

    fun hasTooltipShown(): Boolean {
        return storage.getTooltipShown()
    }

    fun setTooltipShown() {
        storage.setTooltipShown()
    }

    fun reviewPopupToShow(): Boolean {
        return storage.showReviewPopup()
    }

    fun setProgressListener(uploadCallbacks: ProgressCallback) {
        repository.setProgressListener(uploadCallbacks)
    }

    fun setStorageUserEmail() {
        // Returns without writing anything when there is no user or the user has no email.
        val email = getUser()?.email ?: return
        storage.setUserEmail(email)
    }

}
