/*
 * Loads the documents of a category from Repository and exposes them as a StateFlow of Resource,
 * emitting a loading state before each result so the observer can show a loader.
 */
package it.calterel.android.ui.category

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
class CategoryViewModel @Inject constructor(
    val repository: Repository
) : ViewModel() {

    /**
     * Pagination guard that the activity sets and clears; the view model only stores it.
     */
    var isLoadingPagination = false
    private val _docs: MutableStateFlow<Resource<DocumentsModel?>> =
        MutableStateFlow(
            Resource.empty()
        )
    val docs: StateFlow<Resource<DocumentsModel?>> = _docs

    /**
     * Each call launches its own coroutine and nothing cancels an earlier one, so the flow ends up
     * holding whichever result is assigned last.
     */
    fun getDocumentsForCategory(categoryId: String?, page: Int? = null) {
        viewModelScope.launch {
            _docs.value = Resource.loading()
            _docs.value = repository.getDocumentsForCategory(categoryId.orEmpty(), page)
        }
    }

}
