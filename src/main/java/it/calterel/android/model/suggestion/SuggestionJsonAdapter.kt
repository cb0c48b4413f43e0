/*
 * Converts a Suggestion to and from a JSON object with the string keys topic and message, using
 * one Moshi String adapter for both. Reading accepts the keys in any order and skips unknown keys.
 * Writing always emits topic before message.
 */
package it.calterel.android.model.suggestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<Suggestion>() {
  /**
   * Option indices 0 and 1 select the topic and message branches below, so reordering these names
   * would swap which field gets filled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topic", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "topic")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Suggestion").append(')') }

  override fun fromJson(reader: JsonReader): Suggestion {
    var topic: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails at once here, while a key that is absent is caught only
            // after endObject.
            topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "topic",
                reader)
        }
        1 -> {
            message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value: {"topic":"a","topic":"b","message":"m"}
    // yields topic b.
    return Suggestion(
        topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Suggestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
