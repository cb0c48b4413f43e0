/*
 * Holds one nullable URL for the medium image, handled by MediumJsonAdapter.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Medium(
    val url: String?
)
