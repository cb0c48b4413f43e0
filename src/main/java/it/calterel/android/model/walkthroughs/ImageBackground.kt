/*
 * Groups optional banner, large, medium and thumb image entries with a plain URL.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageBackground(
    val banner: Banner?,
    val large: Large?,
    val medium: Medium?,
    val thumb: Thumb?,
    val url: String?
)
