/*
 * An icon's large, medium and thumb variants plus a url string, all nullable so any of them can be
 * missing from the JSON.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import it.calterel.android.model.walkthroughs.Large
import it.calterel.android.model.walkthroughs.Medium
import it.calterel.android.model.walkthroughs.Thumb

@JsonClass(generateAdapter = true)
data class Icon(
    @Json(name = "large")
    val large: Large?,
    @Json(name = "medium")
    val medium: Medium?,
    @Json(name = "thumb")
    val thumb: Thumb?,
    @Json(name = "url")
    val url: String?
)
