/*
 * Wraps a single optional HistoryItem read from the history_items JSON key.
 */
package it.calterel.android.model.documents.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryModel(
  @Json(name = "history_items") val historyItems: HistoryItem?
)
