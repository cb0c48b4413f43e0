/*
 * Holds the decoded "file" object of a legal document: optional "large", "medium" and "thumb"
 * variants plus an optional "url" string, each null when absent.
 */
package it.calterel.android.model.legal_documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.calterel.android.model.walkthroughs.Large
import it.calterel.android.model.walkthroughs.Medium
import it.calterel.android.model.walkthroughs.Thumb

@JsonClass(generateAdapter = true)
data class File(
    @Json(name = "large") val large: Large?,
    @Json(name = "medium") val medium: Medium?,
    @Json(name = "thumb") val thumb: Thumb?,
    @Json(name = "url") val url: String?
)
