/*
 * Models an error response body, an optional message plus optional validation errors, with Moshi
 * mapping the fields to snake_case JSON keys.
 */
package it.calterel.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseErrorBody(
    @Json(name = "message")
    val message: String?,
    @Json(name = "validation_errors")
    val validationErrors: List<ValidationError>?
)
