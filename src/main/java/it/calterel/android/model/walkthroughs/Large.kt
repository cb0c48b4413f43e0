/*
 * Holds one nullable URL for the large image, handled by LargeJsonAdapter.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Large(
    val url: String?
)
