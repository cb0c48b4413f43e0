/*
 * Holds one clause of a legal document; id, legalDocumentId, ord and required are mandatory in
 * JSON, while name and text may be null or missing.
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalDocumentClause(
        @Json(name = "id")
        val id: Int,
        @Json(name = "legal_document_id")
        val legalDocumentId: Int,
        @Json(name = "name")
        val name: String?,
        @Json(name = "ord")
        val ord: Int,
        @Json(name = "required")
        val required: Boolean,
        @Json(name = "text")
        val text: String?
)
