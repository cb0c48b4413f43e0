/*
 * A nullable key and value string pair, read and written under the same JSON names.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericValue(
    @Json(name = "key")
    val key: String?,
    @Json(name = "value")
    val value: String?
)
