/*
 * Holds archive screen state for three document lists (all, shared and favorite), each with its
 * own category and tag filters, sort key, view mode and a StateFlow of Resource results. Each
 * fetch launches a coroutine in viewModelScope that first publishes a loading Resource and then
 * the repository's result, so collectors see two emissions per fetch. The sort direction sent with
 * each fetch is derived from that list's sort key at call time. Banner and tooltip flags are read
 * and written through Storage, and multi-selection visibility is a StateFlow paired with a plain
 * mutable list of selected documents.
 */
package it.calterel.android.ui.archive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.documents.Document
import it.calterel.android.model.documents.DocumentsModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import it.calterel.core.data.preferences.Storage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ArchiveViewModel @Inject constructor(
    val repository: Repository,
    val storage: Storage
) : ViewModel() {

    var currentTab: Int = 0
    var isLoadingPagination = false

    /**
     * The all list starts sorted by creation time, which the fetch turns into descending order;
     * the shared and favorite sort keys start null.
     */
    var orderByAll: String = CREATED_AT
    var orderByShared: String? = null
    var orderByFavorite: String? = null
    var orderDir = ORDER_DIR_ASC
    var filterByCategoryAll = ""
    var filterByCategoryShared = ""
    var filterByCategoryFavorite = ""
    var filterByTagAll = ""
    var filterByTagShared = ""
    var filterByTagFavorite = ""
    var selectedCategoriesAll = arrayOf<String>()
    var selectedCategoriesShared = arrayOf<String>()
    var selectedCategoriesFavorite = arrayOf<String>()
    var selectedTagsAll = arrayOf<String>()
    var selectedTagsShared = arrayOf<String>()
    var selectedTagsFavorite = arrayOf<String>()
    var availableCategories = ArrayList<String>()

    var selectedSection = ""

    private val _docs = MutableStateFlow(Resource.empty<DocumentsModel?>())
    val docs: StateFlow<Resource<DocumentsModel?>> = _docs
    /**
     * Returns an empty list whenever the current Resource carries no data or no documents, so
     * callers can iterate without null checks.
     */
    val allDocs: List<Document> get() = docs.value.data?.documents ?: arrayListOf()

    private val _sharedDocs = MutableStateFlow(Resource.empty<DocumentsModel?>())
    val sharedDocs: StateFlow<Resource<DocumentsModel?>> = _sharedDocs
    val sharedDocsList: List<Document> get() = sharedDocs.value.data?.documents ?: arrayListOf()

    private val _favoriteDocs = MutableStateFlow(Resource.empty<DocumentsModel?>())
    val favoriteDocs: StateFlow<Resource<DocumentsModel?>> = _favoriteDocs
    val favoriteDocsList: List<Document> get() = favoriteDocs.value.data?.documents ?: arrayListOf()

    private val _showMultiSelection = MutableStateFlow(false)
    val showMultiSelection: StateFlow<Boolean> = _showMultiSelection

    var showAsListAll = true
    var showAsListShared = true
    var showAsListFavorite = true

    var selectedDocuments: MutableList<Document> = arrayListOf()

    /**
     * A null page is passed through to the repository unchanged, like the filter and sort values
     * read from the fields at launch time.
     */
    fun fetchAllDocs(page: Int? = null) {
        viewModelScope.launch {
            _docs.value = Resource.loading()
            // The direction follows the sort key: TITLE or DATE_EXPIRATION gives "asc", and any
            // other key, such as the default CREATED_AT, gives "desc".
            _docs.value = repository.getDocumentsForArchiveAll(
                filterByCategoryAll,
                filterByTagAll,
                orderByAll,
                if (orderByAll == TITLE || orderByAll == DATE_EXPIRATION) ORDER_DIR_ASC else ORDER_DIR_DISC,
                page
            )
        }
    }

    fun fetchSharedDocs(page: Int? = null) {
        viewModelScope.launch {
            _sharedDocs.value = Resource.loading()
            // Unlike the other two lists, a null or empty shared sort key gives "asc", so the
            // first shared fetch with no sort chosen asks for ascending order.
            _sharedDocs.value = repository.getDocumentsForArchiveShared(
                filterByCategoryShared,
                filterByTagShared,
                orderByShared,
                if ((orderByShared.isNullOrEmpty() || orderByShared == TITLE || orderByShared == DATE_EXPIRATION)) ORDER_DIR_ASC else ORDER_DIR_DISC,
                page
            )
        }
    }

    fun fetchFavoriteDocs(page: Int? = null) {
        viewModelScope.launch {
            _favoriteDocs.value = Resource.loading()
            // A null favorite sort key matches neither TITLE nor DATE_EXPIRATION, so it gives
            // "desc".
            _favoriteDocs.value = repository.getDocumentsForArchiveFavorite(
                filterByCategoryFavorite,
                filterByTagFavorite,
                orderByFavorite,
                if (orderByFavorite == TITLE || orderByFavorite == DATE_EXPIRATION) ORDER_DIR_ASC else ORDER_DIR_DISC,
                page
            )
        }
    }

    fun showMultiSelection() {
        // This toggles the mode rather than only showing it, so a second call hides it again
        // without clearing selectedDocuments.
        _showMultiSelection.value = !_showMultiSelection.value
    }

    fun hideMultiSelection() {
        _showMultiSelection.value = false
        // Clearing here means the next multi-selection starts with no documents selected.
        selectedDocuments.clear()
    }

    fun hasAllBannerShown(): Boolean {
        return storage.getArchiveAllBannerShown()
    }

    fun setAllBannerShown() {
        storage.setArchiveAllBannerShown()
    }

    fun hasShareBannerShown(): Boolean {
        return storage.getArchiveShareBannerShown()
    }

    fun setShareBannerShown() {
        storage.setArchiveShareBannerShown()
    }

    fun hasFavoriteBannerShown(): Boolean {
        return storage.getArchiveFavoriteBannerShown()
    }

    fun setFavoriteBannerShown() {
        storage.setArchiveFavoriteBannerShown()
    }

    fun hasTooltipShown(): Boolean {
        return storage.getTooltipArchiveShown()
    }

    fun setTooltipShown() {
        storage.setTooltipArchiveShown()
    }

    companion object {
        /**
         * Values for selectedSection, naming the three archive lists.
         */
        const val SECTION_ALL = "SECTION_ALL"
        const val SECTION_SHARED = "SECTION_SHARED"
        const val SECTION_FAVORITE = "SECTION_FAVORITE"

        //order
        const val TITLE = "title"
        const val CREATED_AT = "created_at"
        const val UPDATED_AT = "updated_at"
        const val SHARED_AT = "shared_at"
        const val RECOGNIZED_AT = "recognized_at"
        const val DATE_EXPIRATION = "date_expiration"
        const val SHARED_TO = "shared_to"
        const val SHARED_FROM = "shared_from"
        /**
         * The two direction strings sent with each fetch.
         */
        const val ORDER_DIR_ASC = "asc"
        const val ORDER_DIR_DISC = "desc"
    }

}
