/*
 * Pairs a nullable list of Document with optional paging metadata that defaults to null.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentsModel(
    @Json(name = "documents") val documents: List<Document>?,
    val meta: DocumentsMeta? = null
)
