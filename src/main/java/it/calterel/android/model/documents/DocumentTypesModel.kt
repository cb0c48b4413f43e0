/*
 * Holds the document_types list; the list and its entries may be null.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentTypesModel(
    @Json(name = "document_types")
    val documentTypes: List<DocumentType?>?
)
