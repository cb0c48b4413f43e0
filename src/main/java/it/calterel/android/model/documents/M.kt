/*
 * Carries a string key and a string value, each nullable, read from the JSON names key and value.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class M(
    @Json(name = "key")
    val key: String?,

    @Json(name = "value")
    val value: String?
)
