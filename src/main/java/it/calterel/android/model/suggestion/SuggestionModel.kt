/*
 * Wraps one Suggestion as the only field of a JSON object that Moshi serializes.
 */
package it.calterel.android.model.suggestion

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionModel(
    val suggestion: Suggestion,
) {

}
