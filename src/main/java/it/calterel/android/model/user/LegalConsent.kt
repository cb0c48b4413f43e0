/*
 * Holds one user's consent to a legal document clause; accepted may be null, and the user_id key
 * maps to the Int property user.
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalConsent(
  /* consent status */
  @Json(name = "accepted") var accepted: Boolean?,
  /* id of the consent */
  @Json(name = "id") var id: Int,
  @Json(name = "legal_document_clause") var legalDocumentClause: LegalDocumentClause?,
  @Json(name = "user_id") var user: Int
)
