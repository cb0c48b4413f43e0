/*
 * Reads and writes PageType as a JSON object, using a nullable string adapter and an int adapter
 * resolved once per instance. fromJson accepts keys in any order and skips unknown ones. It builds
 * the PageType only after the object ends. toJson emits the seven keys in a fixed order.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PageTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PageType>() {
  /**
   * The list position is what selectName returns; for example "document_type" is index 2 and fills
   * documentType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
      "document_type", "id", "max", "min", "name")

  /**
   * One string adapter serves code, description, document_type and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PageType").append(')') }

  public override fun fromJson(reader: JsonReader): PageType {
    var code: String? = null
    var description: String? = null
    var documentType: String? = null
    // A null left here after the loop means the id key never appeared.
    var id: Int? = null
    var max: Int? = null
    var min: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> documentType = nullableStringAdapter.fromJson(reader)
        // An explicit null for id, max or min throws immediately, before the missing-key checks
        // below.
        3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        4 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
            reader)
        5 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
            reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":3,"min":1}, id and min are set but max is still null, so missingProperty is thrown
    // for max. Absent optional keys simply become null.
    return PageType(
        code = code,
        description = description,
        documentType = documentType,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader),
        min = min ?: throw Util.missingProperty("min", "min", reader),
        name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PageType?): Unit {
    // A null PageType is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("document_type")
    nullableStringAdapter.toJson(writer, value_.documentType)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("max")
    intAdapter.toJson(writer, value_.max)
    writer.name("min")
    intAdapter.toJson(writer, value_.min)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
