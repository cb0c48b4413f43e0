/*
 * Reads and writes Meta objects as JSON with Moshi's streaming reader and writer. Eight keys are
 * matched by position in the options table: the four integer fields go through the nullable Int
 * adapter, and the four page and URL fields go through the untyped Any adapter. Reading fills one
 * local per key and builds a single Meta at the end, while writing emits all eight keys in a fixed
 * order.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Meta>() {
  /**
   * selectName returns a key's position in this list, or -1 if the key is not in it. The when
   * branches in fromJson rely on these positions, so the list and the branches must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "next_page",
      "next_url", "per_page", "prev_page", "prev_url", "total_count", "total_pages")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "current_page")

  /**
   * Untyped values come back as Moshi's default types, such as String, Double, Boolean, List, Map
   * or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "next_page")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')') }

  override fun fromJson(reader: JsonReader): Meta? {
    // Each local starts as null, so a key missing from the input leaves its field null, and a key
    // that appears twice keeps the last value read.
    var current_page: Int? = null
    var next_page: Any? = null
    var next_url: Any? = null
    var per_page: Int? = null
    var prev_page: Any? = null
    var prev_url: Any? = null
    var total_count: Int? = null
    var total_pages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> current_page = nullableIntAdapter.fromJson(reader)
        1 -> next_page = nullableAnyAdapter.fromJson(reader)
        2 -> next_url = nullableAnyAdapter.fromJson(reader)
        3 -> per_page = nullableIntAdapter.fromJson(reader)
        4 -> prev_page = nullableAnyAdapter.fromJson(reader)
        5 -> prev_url = nullableAnyAdapter.fromJson(reader)
        6 -> total_count = nullableIntAdapter.fromJson(reader)
        7 -> total_pages = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards a whole nested object or array, so an unknown key of any shape
          // is passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Meta(
        current_page = current_page,
        next_page = next_page,
        next_url = next_url,
        per_page = per_page,
        prev_page = prev_page,
        prev_url = prev_url,
        total_count = total_count,
        total_pages = total_pages
    )
  }

  override fun toJson(writer: JsonWriter, value_: Meta?) {
    Objects.requireNonNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    // All eight names are written even when a field is null; whether those nulls reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("current_page")
    nullableIntAdapter.toJson(writer, value_!!.current_page)
    writer.name("next_page")
    nullableAnyAdapter.toJson(writer, value_!!.next_page)
    writer.name("next_url")
    nullableAnyAdapter.toJson(writer, value_!!.next_url)
    writer.name("per_page")
    nullableIntAdapter.toJson(writer, value_!!.per_page)
    writer.name("prev_page")
    nullableAnyAdapter.toJson(writer, value_!!.prev_page)
    writer.name("prev_url")
    nullableAnyAdapter.toJson(writer, value_!!.prev_url)
    writer.name("total_count")
    nullableIntAdapter.toJson(writer, value_!!.total_count)
    writer.name("total_pages")
    nullableIntAdapter.toJson(writer, value_!!.total_pages)
    writer.endObject()
  }
}
