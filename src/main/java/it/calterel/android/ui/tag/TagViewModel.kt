/*
 * Exposes a tag's documents as a state flow that starts empty. Each getDocumentsForTag call
 * launches a coroutine that sets loading, then stores the repository's result.
 */
package it.calterel.android.ui.tag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.documents.DocumentsModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TagViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    private val _docs = MutableStateFlow<Resource<DocumentsModel?>>(Resource.empty())
    val docs: StateFlow<Resource<DocumentsModel?>> = _docs
    var isLoadingPagination = false


    fun getDocumentsForTag(tagName: String, page: Int? = null ) {
        viewModelScope.launch {
            // Loading is set before the suspending fetch. Earlier calls are not cancelled, so
            // whichever fetch finishes last sets the final value.
            _docs.value = Resource.loading()
            _docs.value = repository.getDocumentsForTag(tagName, page)
        }
    }

}
