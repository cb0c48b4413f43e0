/*
 * Converts a SuggestionModel to and from a JSON object whose single key, suggestion, holds a
 * nested object. The nested object is handled by whatever adapter Moshi returns for Suggestion.
 * Unknown keys are skipped on read, and writing emits only the suggestion key.
 */
package it.calterel.android.model.suggestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuggestionModelJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("suggestion")

  private val suggestionAdapter: JsonAdapter<Suggestion> = moshi.adapter<Suggestion>(Suggestion::class.java,
      emptySet(), "suggestion")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SuggestionModel").append(')') }

  override fun fromJson(reader: JsonReader): SuggestionModel {
    var suggestion: Suggestion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The adapter Moshi returns for Suggestion checks the nested fields, while a JSON null
            // for the whole value fails here.
            suggestion = suggestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestion",
                "suggestion", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so {} or an object holding only unknown keys throws a
    // missing-property error here.
    return SuggestionModel(
        suggestion = suggestion ?: throw Util.missingProperty("suggestion", "suggestion", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SuggestionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggestion")
    suggestionAdapter.toJson(writer, value_.suggestion)
    writer.endObject()
  }
}
