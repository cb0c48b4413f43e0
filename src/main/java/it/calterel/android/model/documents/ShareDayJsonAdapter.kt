/*
 * Converts ShareDay to and from a JSON object with keys label and value. fromJson skips unknown
 * keys and fails if value is null or missing. toJson always names both keys.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShareDayJsonAdapter(moshi: Moshi) : JsonAdapter<ShareDay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ShareDay").append(')') }

  public override fun fromJson(reader: JsonReader): ShareDay {
    var label: String? = null
    // Stays null until the value key is read, so a null after the loop means the key was absent.
    var value_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        // A JSON null for value fails here at once, before the missing-key check.
        1 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"label":"x"} ends with value_ null and throws missingProperty, while {"value":5} yields
    // ShareDay(null, 5).
    return ShareDay(
        label = label,
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShareDay?): Unit {
    // A null ShareDay is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
