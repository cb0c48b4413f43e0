/*
 * Holds one nullable image URL, read and written by BannerJsonAdapter.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    val url: String?
)
