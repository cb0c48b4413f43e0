/*
 * Holds one decoded legal document: display texts, links, an attached File and clauses, all
 * optional, plus id and ord, which must both be present in the JSON.
 */
package it.calterel.android.model.legal_documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.calterel.android.model.user.LegalDocumentClause

@JsonClass(generateAdapter = true)
data class LegalDocument(
    @Json(name = "description") val description: String?,
    @Json(name = "detail_url") val detailUrl: String?,
    @Json(name = "detail_url_title") val detailUrlTitle: String?,
    @Json(name = "file") val file: File?,
    @Json(name = "id") val id: Int,
    @Json(name = "legal_document_clauses") val legalDocumentClauses: List<LegalDocumentClause>?,
    @Json(name = "name") val name: String?,
    @Json(name = "ord") val ord: Int
)
