/*
 * Holds the draft suggestion, made of a topic and a message, and sends it through the repository.
 * The result is published as a StateFlow. Topics come from string resources in getTopics.
 * setSelectedTopic indexes into that same list, so getTopics must run first on this instance.
 */
package it.calterel.android.ui.settings.user_profile.suggestions

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.suggestion.Suggestion
import it.calterel.android.model.suggestion.SuggestionModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import it.calterel.android.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SuggestionsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    var topic: String? = null
    var message: String = ""

    /**
     * Filled only by getTopics, and read by setSelectedTopic.
     */
    private val topics = mutableListOf<String>()

    /**
     * Holds an empty resource until the first send.
     */
    private val _suggestion = MutableStateFlow(Resource.empty<SuggestionModel?>())
    val suggestion: StateFlow<Resource<SuggestionModel?>> = _suggestion

    fun getTopics(context: Context): List<String> {
        // Clearing first keeps repeated calls from piling up entries, so a second call still
        // yields four topics.
        topics.clear()
        topics.add(context.getString(R.string.kipy_feedback_topic_1))
        topics.add(context.getString(R.string.kipy_feedback_topic_2))
        topics.add(context.getString(R.string.kipy_feedback_topic_3))
        topics.add(context.getString(R.string.kipy_feedback_topic_4))
        // Returns the backing list itself, so the next call refills what callers hold.
        return topics
    }

    fun setSelectedTopic(index: Int?) {
        // A null index leaves the topic unchanged. An index outside 0 to 3 throws.
        index?.let { topic = topics[it] }
    }

    fun sendSuggestion() {
        val suggestion = Suggestion(topic!!, message)
        val model = SuggestionModel(suggestion)
        viewModelScope.launch {
            // Collectors see the loading state first, and the repository result then replaces it.
            _suggestion.value = Resource.loading()
            _suggestion.value = repository.sendSuggestion(model)
        }
    }
}
