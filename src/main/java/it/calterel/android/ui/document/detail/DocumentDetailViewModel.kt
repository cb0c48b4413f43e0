package it.calterel.android.ui.document.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.documents.Document
import it.calterel.android.model.documents.DocumentModel
import it.calterel.android.model.documents.DocumentToUpdate
import it.calterel.android.model.documents.DocumentToUpdateModel
import it.calterel.android.model.documents.FieldAttribute
import it.calterel.android.model.tag.Tag
import it.calterel.android.model.tag.TagsModel
import it.calterel.android.model.user.User
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import it.calterel.core.data.Status
import it.calterel.core.data.preferences.Storage
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the detail screen's state for one document. Set documentId before any call that sends a
 * request, because every request uses documentId.toString().
 */
@HiltViewModel
class DocumentDetailViewModel @Inject constructor(
    val repository: Repository,
    val storage: Storage
) : ViewModel() {

    /**
     * These keys in editedFieldsMap are handled by saveDocument instead of being sent as plain
     * field attributes.
     */
    companion object {
        const val GENDER = "gender"
        const val TITLE = "title"
    }

    /**
     * This is the id that every request targets. If it is left at the default 0, requests use the
     * id "0".
     */
    var documentId = 0
    var isOptions = false

    /**
     * loadDocument, saveDocument and toggleFavorite all write this state, so whichever finishes
     * last decides what document holds.
     */
    private val _document = MutableStateFlow(Resource.empty<DocumentModel?>())
    val document: StateFlow<Resource<DocumentModel?>> = _document

    private val _tags = MutableStateFlow(Resource.empty<TagsModel?>())
    val tags: StateFlow<Resource<TagsModel?>> = _tags

    /**
     * Kept apart from document so that a tag update reports only its own result and leaves the
     * document state untouched.
     */
    private val _updateDocumentTags = MutableStateFlow(Resource.empty<DocumentModel?>())
    val updateDocumentTags: StateFlow<Resource<DocumentModel?>> = _updateDocumentTags

    /**
     * loadDocument fills this with each field's code and its data as loaded.
     */
    val fieldsMap: HashMap<String?, String?> = hashMapOf()
    /**
     * saveDocument reads this, and each entry becomes either the title or a field attribute in the
     * update.
     */
    val editedFieldsMap: HashMap<String?, String?> = hashMapOf()
    /**
     * loadDocument fills this with the codes of fields whose required flag is exactly true, so a
     * null flag counts as not required.
     */
    val requiredFields: MutableList<String?> = mutableListOf()
    val requiredFieldsNotCompleted: MutableList<String?> = mutableListOf()

    val user: User? get() {
        return repository.getUserSync()?.user
    }

    val currentDocument: Document? get() {
        return document.value.data?.document
    }

    fun getCurrentTags(): List<Tag>? {
        return tags.value.data?.tags
    }

    /**
     * Emits loading, then the repository result. Fields are read from that result, so an error
     * with no data fills neither the map nor the list.
     */
    fun loadDocument() {
        viewModelScope.launch {
            _document.value = Resource.loading()
            _document.value = repository.getDocument(documentId.toString())
            currentDocument?.fields?.forEach {
                fieldsMap[it.code] = it.data
                if (it.required == true)
                    requiredFields.add(it.code)
            }
        }
    }

    /**
     * Reports through callback: the error message if the update fails, otherwise null.
     */
    fun saveDocument(callback: (message: String?) -> Unit) {
        viewModelScope.launch {
            val attributes = mutableListOf<FieldAttribute>()
            var title: String? = null
            editedFieldsMap.toList().forEach {
                when (it.first) {
                    // A null title becomes "", so a cleared title is still sent. When TITLE is
                    // absent, title stays null.
                    TITLE -> title = it.second ?: ""
                    GENDER -> {
                        // Gender is lowercased with the device locale, so "Female" is sent as
                        // "female".
                        attributes.add(FieldAttribute(it.first, it.second?.lowercase(Locale.getDefault())))
                    }
                    else -> {
                        attributes.add(FieldAttribute(it.first, it.second))
                    }
                }
            }
            // When nothing besides the title was edited, attributes are sent as null rather than
            // as an empty list.
            val nullableAttributes = if (attributes.isEmpty()) null else attributes
            // Only sent when the document has not been reviewed by the user yet
            val isReviewed = if (currentDocument?.reviewedByUser == false) true else null
            // For example, editing only the title of an unreviewed document sends the title,
            // reviewed_by_user true and no field attributes.
            val documentToUpdate = DocumentToUpdate(
                title = title,
                reviewed_by_user = isReviewed,
                fieldsAttributes = nullableAttributes
            )
            val model = DocumentToUpdateModel(documentToUpdate)
            // The update result replaces the document state, so observers of document see either
            // the saved copy or the error.
            _document.value = Resource.loading()
            _document.value = repository.updateDocument(documentId.toString(), model)
            if (_document.value.status == Status.ERROR)
                callback(_document.value.message)
            else
                callback(null)
        }
    }

    /**
     * Sends the given names as the document's whole tag list. The result goes only to
     * updateDocumentTags.
     */
    fun saveTags(tags: List<String>) {
        viewModelScope.launch {
            _updateDocumentTags.value = Resource.loading()
            val documentToUpdate = DocumentToUpdate(
                tagList = tags.toMutableList()
            )
            val model = DocumentToUpdateModel(documentToUpdate)
            _updateDocumentTags.value = repository.updateDocument(documentId.toString(), model)
        }
    }

    /**
     * callback runs once the delete call returns, whatever its result, because the result is never
     * checked.
     */
    fun deleteDocument(callback: () -> Unit) {
        viewModelScope.launch {
            repository.deleteDocument(documentId.toString())
            callback()
        }
    }

    /**
     * Emits loading, then the repository's tags, which getCurrentTags reads.
     */
    fun fetchTags() {
        viewModelScope.launch {
            _tags.value = Resource.loading()
            _tags.value = repository.getTags()
        }
    }

    fun toggleFavorite() {
        viewModelScope.launch {
            // The document stays readable while it reloads: the detail view is rebuilt meanwhile.
            _document.value = Resource.loading(_document.value.data)
            _document.value = repository.toggleDocumentFavorite(documentId.toString())
        }
    }

    /**
     * The flag is read from storage rather than kept in this ViewModel.
     */
    fun hasTooltipShown(): Boolean {
        return storage.getTooltipDocumentShown()
    }

    fun setTooltipShown() {
        storage.setTooltipDocumentShown()
    }
}
