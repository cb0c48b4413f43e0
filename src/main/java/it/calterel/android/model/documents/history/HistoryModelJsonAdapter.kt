/*
 * Reads and writes a HistoryModel as a JSON object with one key, history_items, whose value goes
 * through Moshi's HistoryItem adapter. Unknown keys are skipped, and a missing key leaves
 * historyItems null.
 */
package it.calterel.android.model.documents.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HistoryModelJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("history_items")
  private val nullableHistoryItemAdapter: JsonAdapter<HistoryItem?> =
      moshi.adapter(HistoryItem::class.java, emptySet(), "historyItems")

  /**
   * 34 is the result length: 21 for the prefix, 12 for HistoryModel and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HistoryModel").append(')') }

  override fun fromJson(reader: JsonReader): HistoryModel {
    reader.beginObject()
    var historyItems: HistoryItem? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If history_items appears twice, the last value wins.
        0 -> historyItems = nullableHistoryItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HistoryModel(
        historyItems = historyItems
    )
  }

  override fun toJson(writer: JsonWriter, value_: HistoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, even when historyItems is null.
    writer.name("history_items")
    nullableHistoryItemAdapter.toJson(writer, value_.historyItems)
    writer.endObject()
  }
}
