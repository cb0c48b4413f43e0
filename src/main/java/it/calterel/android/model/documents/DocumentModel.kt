/*
 * Wraps a single Document under the JSON key "document" for Moshi.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentModel(
  @Json(name = "document")
  val document: Document
)
