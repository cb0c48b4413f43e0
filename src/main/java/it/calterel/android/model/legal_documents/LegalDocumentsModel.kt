/*
 * Wraps the JSON "legal_documents" array, which is null when that key is absent.
 */
package it.calterel.android.model.legal_documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalDocumentsModel(
    @Json(name = "legal_documents") val legalDocuments: List<LegalDocument>?
)
