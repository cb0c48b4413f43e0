/*
 * Reads and writes Thumb objects as JSON with Moshi's streaming API, passing the single key url
 * through a nullable String adapter. fromJson skips any other key and still builds a Thumb when
 * url is absent.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class ThumbJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Thumb>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Thumb").append(')') }

  override fun fromJson(reader: JsonReader): Thumb? {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing url key both leave url null.
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Thumb(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: Thumb?) {
    // A null Thumb throws NullPointerException here, so nullable values must go through a nullSafe
    // wrapper.
    Objects.requireNonNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_!!.url)
    writer.endObject()
  }
}
