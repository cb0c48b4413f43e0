/*
 * Converts Page objects to and from JSON objects with snake_case keys, using Moshi adapters looked
 * up once when the adapter is built. fromJson reads keys in any order into local slots, skips
 * unknown keys, and builds the Page only after the object closes. It throws when document_id, id
 * or number is null or absent. toJson writes all seven keys in a fixed order.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson depend on that
   * order; for example "image" is index 3 and fills image.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "document_id",
      "id", "image", "notes", "number", "updated_at")

  /**
   * The same string adapter serves both created_at and updated_at.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  /**
   * One int adapter is shared by document_id, id and number, the three required fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "documentId")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  /**
   * Because notes is typed Any?, any JSON shape is accepted and kept in Moshi's default decoded
   * form: a map, list, string, double, boolean or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "notes")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Page").append(')') }

  public override fun fromJson(reader: JsonReader): Page {
    // Every slot starts null, so after the loop a null required int means its key never appeared.
    // For optional fields, null covers both an absent key and an explicit JSON null.
    var createdAt: String? = null
    var documentId: Int? = null
    var id: Int? = null
    var image: Image? = null
    var notes: Any? = null
    var number: Int? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createdAt = nullableStringAdapter.fromJson(reader)
        // An explicit null for a required int fails here at once, naming both the Kotlin property
        // and the JSON key.
        1 -> documentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentId",
            "document_id", reader)
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        3 -> image = nullableImageAdapter.fromJson(reader)
        4 -> notes = nullableAnyAdapter.fromJson(reader)
        5 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        6 -> updatedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name so the reader lands on the next key; a nested
          // object or array is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, its last value wins because each branch overwrites its slot. For example,
    // {"id":1,"number":2} reaches here with documentId still null and throws missingProperty.
    return Page(
        createdAt = createdAt,
        documentId = documentId ?: throw Util.missingProperty("documentId", "document_id", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image,
        notes = notes,
        number = number ?: throw Util.missingProperty("number", "number", reader),
        updatedAt = updatedAt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Page?): Unit {
    // A null Page is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key is named even when its value is null; whether a null pair appears in the output
    // depends on the writer's null-serialization setting.
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("document_id")
    intAdapter.toJson(writer, value_.documentId)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.name("notes")
    nullableAnyAdapter.toJson(writer, value_.notes)
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
