/*
 * An immutable topic and message pair that Moshi serializes through its generated adapter.
 */
package it.calterel.android.model.suggestion

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Suggestion(
    val topic: String,
    val message: String,
) {

}
