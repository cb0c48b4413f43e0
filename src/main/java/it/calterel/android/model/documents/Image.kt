/*
 * An image's banner, large, medium and thumb variants and a url, each nullable.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import it.calterel.android.model.walkthroughs.Banner
import it.calterel.android.model.walkthroughs.Large
import it.calterel.android.model.walkthroughs.Medium
import it.calterel.android.model.walkthroughs.Thumb

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "banner")
    val banner: Banner?,
    @Json(name = "large")
    val large: Large?,
    @Json(name = "medium")
    val medium: Medium?,
    @Json(name = "thumb")
    val thumb: Thumb?,
    @Json(name = "url")
    val url: String?
)
