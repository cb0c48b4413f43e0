/*
 * Pairs two nullable strings, mapped to JSON object fields named key and value.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class F(
    @Json(name = "key")
    val key: String?,
    @Json(name = "value")
    val value: String?
)
