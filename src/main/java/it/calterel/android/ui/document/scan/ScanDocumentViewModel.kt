/*
 * Holds the state for scanning and uploading a document: it loads the category and type lists on
 * creation, tracks the chosen category and type, and sends the collected files to the repository
 * to create a document. Results reach observers through three StateFlows of Resource, each
 * starting empty. The selection setters look up ids in whatever the flows hold at call time, so
 * they only match once loading has finished. Both create methods need a selected type and read
 * files, which callers fill before calling them.
 */
package it.calterel.android.ui.document.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.documents.DocumentCategoriesModel
import it.calterel.android.model.documents.DocumentCategory
import it.calterel.android.model.documents.DocumentModel
import it.calterel.android.model.documents.DocumentType
import it.calterel.android.model.documents.DocumentTypesModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import it.calterel.core.data.preferences.Storage
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ScanDocumentViewModel @Inject constructor(
    val repository: Repository,
    val storage: Storage
) : ViewModel() {

    private val _documentCategories = MutableStateFlow<Resource<DocumentCategoriesModel?>>(Resource.empty())
    val documentCategories: StateFlow<Resource<DocumentCategoriesModel?>> = _documentCategories
    private val _documentTypes = MutableStateFlow<Resource<DocumentTypesModel?>>(Resource.empty())
    val documentTypes: StateFlow<Resource<DocumentTypesModel?>> = _documentTypes
    private val _createdDocument = MutableStateFlow<Resource<DocumentModel?>>(Resource.empty())
    val createdDocument: StateFlow<Resource<DocumentModel?>> = _createdDocument

    /**
     * Stays null until the first increaseProgress call, and progress falls back to initialProgress
     * until then.
     */
    private var _progress: Float? = null

    private var initialProgress = 0f
    val progress: Float get() = _progress ?: initialProgress
    val files = mutableListOf<File>()

    var fromImplicitIntentImage = false
    var fromImplicitIntentFile = false
    var selectedCategory: DocumentCategory? = null
    var selectedType: DocumentType? = null

    init {
        loadDocuments()
    }

    private fun loadDocuments() {
        // Types are marked loading before the categories request runs, so the types flow stays
        // loading through both sequential calls.
        viewModelScope.launch {
            _documentTypes.value = Resource.loading()
            _documentCategories.value = repository.getDocumentCategories()
            _documentTypes.value = repository.getDocumentTypes()
        }
    }

    fun setSelectedCategory(id: Int?) {
        // An id not found in the loaded list, or no loaded list at all, leaves no category
        // selected.
        selectedCategory = documentCategories.value.data?.documentCategories?.firstOrNull { it.id == id }
        // A type from another category no longer fits the selection
        if (selectedType?.documentCategory != selectedCategory) selectedType = null
    }

    fun setSelectedType(id: Int?) {
        selectedType = documentTypes.value.data?.documentTypes?.find { it?.id == id }
    }

    fun increaseProgress() {
        if (_progress == null) _progress = initialProgress
        // Each call adds 0.5 until the value reaches 1: starting from initialProgress 0 it goes 0,
        // 0.5, 1 and then stays at 1.
        if (_progress != 1f) _progress = _progress!! + 0.5f
    }

    fun increaseUploadedDocuments() {
        storage.increaseUploadedDocs()
    }

    fun createDocument() {
        Timber.d("CREATING DOCUMENT...")

        // Without a selected type nothing is sent and createdDocument keeps its current value.
        val type = selectedType ?: return

        val pagesIds = mutableListOf<Int>()

        // Page ids follow the order of the type's page types, skipping null entries; a null list
        // sends no ids.
        type.pageTypes?.filterNotNull()?.forEach { pageType ->
            pagesIds.add(pageType.id)
        }

        // The request runs on the IO dispatcher in a new scope outside viewModelScope, so clearing
        // the view model does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            _createdDocument.value = Resource.loading()
            _createdDocument.value = repository.createDocument(type.id, pagesIds, files)
        }
    }

    fun createDocumentFromFile(mimeType: String) {
        val type = selectedType ?: return

        CoroutineScope(Dispatchers.IO).launch {
            _createdDocument.value = Resource.loading()
            // Only the first file is sent, so files must hold at least one entry before this call.
            _createdDocument.value = repository.createDocumentFromFile(type.id, files[0], mimeType)
        }
    }
}
