/*
 * Wraps a single optional document_type string read from a JSON object.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentTypeModel(
    @Json(name = "document_type")
    val documentType: String?
)
