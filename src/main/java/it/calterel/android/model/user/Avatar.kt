/*
 * Holds a user's avatar JSON: three nullable size variants, typed with classes from the
 * walkthroughs package, plus a nullable url string.
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.calterel.android.model.walkthroughs.Large
import it.calterel.android.model.walkthroughs.Medium
import it.calterel.android.model.walkthroughs.Thumb

@JsonClass(generateAdapter = true)
data class Avatar(
    @Json(name = "large")
    val large: Large?,
    @Json(name = "medium")
    val medium: Medium?,
    @Json(name = "thumb")
    val thumb: Thumb?,
    @Json(name = "url")
    val url: String?
)
