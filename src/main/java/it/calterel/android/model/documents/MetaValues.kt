/*
 * Holds two nullable strings, read from date_expiration and validity_color, kept as raw text with
 * no date or colour parsing.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaValues(
    @Json(name = "date_expiration")
    val dateExpiration: String?,

    @Json(name = "validity_color")
    val validityColor: String?
)
