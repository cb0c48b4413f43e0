/*
 * Holds the document categories and tags for the filter screen, each published as a read-only
 * StateFlow of a Resource that starts out empty. fetchCategories and fetchTags each run a
 * coroutine in viewModelScope that first emits a loading state and then replaces it with the
 * repository result. getCategories and getTags read a snapshot of whatever the flow holds at that
 * moment. mCategories and mTags are public lists that this class itself never reads or writes.
 */
package it.calterel.android.ui.sort

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.documents.DocumentCategoriesModel
import it.calterel.android.model.documents.DocumentCategory
import it.calterel.android.model.sort.CategoryListItem
import it.calterel.android.model.tag.Tag
import it.calterel.android.model.tag.TagListItem
import it.calterel.android.model.tag.TagsModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FilterViewModel @Inject constructor(
    val repository: Repository
) : ViewModel() {

    /**
     * Starting with Resource.empty() gives collectors a value before any fetch has run.
     */
    private val _categories = MutableStateFlow<Resource<DocumentCategoriesModel?>>(Resource.empty())
    val categories: StateFlow<Resource<DocumentCategoriesModel?>> = _categories

    private val _tags = MutableStateFlow<Resource<TagsModel?>>(Resource.empty())
    val tags: StateFlow<Resource<TagsModel?>> = _tags

    var mCategories: MutableList<CategoryListItem> = mutableListOf()
    var mTags: MutableList<TagListItem> = mutableListOf()

    // Separate JVM name avoids a clash with the getter of the `categories` property
    @JvmName("getCategories_2")
    fun getCategories(): List<DocumentCategory>? {
        // Returns null when the current Resource carries no data, for example before
        // fetchCategories has delivered a result.
        return _categories.value.data?.documentCategories
    }

    // Separate JVM name avoids a clash with the getter of the `tags` property
    @JvmName("getTags_2")
    fun getTags(): List<Tag>? {
        return _tags.value.data?.tags
    }

    fun fetchCategories() {
        viewModelScope.launch {
            // Loading is emitted before the repository call, so observers see it first. The
            // coroutine is cancelled when the ViewModel is cleared.
            _categories.value = Resource.loading()
            _categories.value = repository.getDocumentCategories()
        }
    }

    fun fetchTags() {
        viewModelScope.launch {
            _tags.value = Resource.loading()
            _tags.value = repository.getTags()
        }
    }
}
