/*
 * Models one validation failure, an optional code with its optional list of message strings.
 */
package it.calterel.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationError(
    @Json(name = "code")
    val code: String?,
    @Json(name = "messages")
    val messages: List<String>?
)
