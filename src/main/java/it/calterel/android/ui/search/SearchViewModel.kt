package it.calterel.android.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.documents.DocumentsModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import it.calterel.core.data.preferences.Storage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    val repository: Repository, val storage: Storage
) : ViewModel() {

    /**
     * Starts empty so collectors see no result before the first query.
     */
    private val _docs = MutableStateFlow<Resource<DocumentsModel?>>(Resource.empty())
    val docs: StateFlow<Resource<DocumentsModel?>> = _docs

    private var searchJob: Job? = null

    /**
     * Retrieves a list of documents related to a query
     * @param query - the query containing the search terms
     */
    fun getDocumentsForQuery(query: String) {
        // Earlier calls are cancelled, so only the latest query sets docs.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Loading is published first so observers show progress until the repository result
            // replaces it.
            _docs.value = Resource.loading()
            _docs.value = repository.getDocumentsForQuery(query)
        }
    }

    /**
     * set the new search list to the storage
     */
    fun setRecentSearchList(recentSearchList: MutableList<String>) = storage.setRecentSearchList(recentSearchList)

    /**
     * get the current search list from the storage
     */
    fun getRecentSearchList(): List<String> = storage.getRecentSearchList()

}
