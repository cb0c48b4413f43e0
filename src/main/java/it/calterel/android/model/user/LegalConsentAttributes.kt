/*
 * Carries a consent's accepted flag and the id of the clause it refers to, both optional.
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalConsentAttributes(
  @Json(name = "accepted") var accepted: Boolean?,
  @Json(name = "legal_document_clause_id") var legalDocumentClauseId: Int?
)
