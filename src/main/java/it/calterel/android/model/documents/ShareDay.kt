/*
 * Labelled integer entry read by Moshi; label may be null, value is required.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareDay(
    @Json(name = "label")
    val label: String?,
    @Json(name = "value")
    val value: Int
)
