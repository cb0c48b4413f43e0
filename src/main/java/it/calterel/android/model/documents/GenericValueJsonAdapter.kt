/*
 * Reads and writes a GenericValue as a JSON object with key and value strings, both through one
 * shared nullable string adapter. Missing or null entries become null, unknown entries are
 * skipped, and toJson always writes both names in order.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GenericValueJsonAdapter(moshi: Moshi) : JsonAdapter<GenericValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * Capacity 34 is 21 for GeneratedJsonAdapter(, 12 for GenericValue and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GenericValue").append(')') }

  override fun fromJson(reader: JsonReader): GenericValue {
    var key: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> key = this.nullableStringAdapter.fromJson(reader)
        1 -> value = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so both the name and its value are
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenericValue(
        key = key,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenericValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    this.nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    this.nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
