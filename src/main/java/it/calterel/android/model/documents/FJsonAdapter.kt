/*
 * Converts F to and from a JSON object by streaming its fields through Moshi's JsonReader and
 * JsonWriter. A single nullable-string adapter, built once from the Moshi instance, handles both
 * properties.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<F>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "key")

  public override fun toString(): String = buildString(23) {
      append("GeneratedJsonAdapter(").append("F").append(')')
  }

  public override fun fromJson(reader: JsonReader): F {
    var key_: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the matched name in options: 0 for key, 1 for value,
      // and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> key_ = nullableStringAdapter.fromJson(reader)
        1 -> value_ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent field needs no check here, because it simply stays null. If a name is repeated,
    // the later value overwrites the earlier one.
    return F(
      key = key_,
      value = value_,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: F?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
