/*
 * Loads the available tags and saves a document's chosen tag names through the repository,
 * publishing each request's progress as a Resource state flow that starts empty and switches to
 * loading before the repository result replaces it. Set documentId before calling saveTags, since
 * it is the document the update targets. getCurrentTags reads whatever the last tag fetch stored.
 */
package it.calterel.android.ui.tag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.documents.DocumentModel
import it.calterel.android.model.documents.DocumentToUpdate
import it.calterel.android.model.documents.DocumentToUpdateModel
import it.calterel.android.model.tag.Tag
import it.calterel.android.model.tag.TagsModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class AddTagViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    /**
     * Defaults to 0 and is sent as text by saveTags, so an id of 42 becomes "42".
     */
    var documentId: Int = 0

    private val _tags: MutableStateFlow<Resource<TagsModel?>> = MutableStateFlow(Resource.empty())
    val tags: StateFlow<Resource<TagsModel?>> = _tags

    private val _updateDocumentTags: MutableStateFlow<Resource<DocumentModel?>> = MutableStateFlow(Resource.empty())
    val updateDocumentTags: StateFlow<Resource<DocumentModel?>> = _updateDocumentTags

    fun fetchTags() {
        viewModelScope.launch {
            _tags.value = Resource.loading()
            val tags = repository.getTags()
            _tags.value = tags
        }
    }

    /**
     * Returns null when the current tags resource carries no data; it never starts a fetch itself.
     */
    fun getCurrentTags(): List<Tag>? = tags.value.data?.tags

    fun saveTags(tags: List<String>) {
        viewModelScope.launch {
            _updateDocumentTags.value = Resource.loading()
            val request = DocumentToUpdate(tagList = tags.toMutableList())
            Timber.d("DOC TAGS: ${tags.joinToString()}")
            // Observers see loading first, then the repository's returned resource.
            _updateDocumentTags.value = repository.updateDocument(documentId.toString(), DocumentToUpdateModel(request))
        }
    }
}
