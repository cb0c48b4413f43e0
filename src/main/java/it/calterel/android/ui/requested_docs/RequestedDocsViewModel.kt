/*
 * Loads one list of documents from the repository and exposes its progress as a state flow that
 * starts empty, moves to loading, then holds the repository's result.
 */
package it.calterel.android.ui.requested_docs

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
class RequestedDocsViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    private val _docs: MutableStateFlow<Resource<DocumentsModel?>> = MutableStateFlow(Resource.empty())
    val docs: StateFlow<Resource<DocumentsModel?>> = _docs

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared; if both
     * loaders are called, the result written last replaces the other.
     */
    fun getExpiringDocuments() {
        viewModelScope.launch {

            _docs.value = Resource.loading()

            _docs.value = repository.getExpiringDocuments()
        }
    }

    fun getFavoriteDocuments() {
        viewModelScope.launch {

            _docs.value = Resource.loading()

            _docs.value = repository.getFavoriteDocuments()
        }
    }

}
