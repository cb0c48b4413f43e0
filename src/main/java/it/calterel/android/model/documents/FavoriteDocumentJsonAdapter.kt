/*
 * Streams FavoriteDocument to and from a JSON object through Moshi. Each property type gets one
 * sub-adapter, built from the Moshi instance at construction, and the String and Int adapters are
 * shared between several properties. fromJson collects fields into nullable locals in whatever
 * order they arrive, then builds the object, failing if a required Int is absent or null. toJson
 * writes every property in declaration order.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FavoriteDocumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavoriteDocument>() {
  /**
   * The order of names here fixes the indices matched in fromJson, so inserting or reordering a
   * name must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("document_category", "fields", "id", "notes", "pages", "shares_count", "state", "tag_list", "title", "user_id")

  private val nullableDocumentTypeAdapter: JsonAdapter<DocumentType?> = moshi.adapter<DocumentType?>(DocumentType::class.java, emptySet(),
      "document_type")

  private val nullableListOfFieldAdapter: JsonAdapter<List<Field>?> =
      moshi.adapter<List<Field>?>(Types.newParameterizedType(List::class.java, Field::class.java),
      emptySet(), "fields")

  /**
   * One Int adapter serves id, shares_count and user_id, even though it is requested under the
   * name id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "notes")

  private val nullableListOfPageAdapter: JsonAdapter<List<Page>?> =
      moshi.adapter<List<Page>?>(Types.newParameterizedType(List::class.java, Page::class.java),
      emptySet(), "pages")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "tag_list")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FavoriteDocument").append(')')
  }

  public override fun fromJson(reader: JsonReader): FavoriteDocument {
    var document_type: DocumentType? = null
    var fields: List<Field>? = null
    // Required Ints start as a null Int? so fromJson can tell a missing field apart from a zero
    // value.
    var id: Int? = null
    var notes: String? = null
    var pages: List<Page>? = null
    var shares_count: Int? = null
    var state: String? = null
    var tag_list: List<String>? = null
    var title: String? = null
    var user_id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The Kotlin name document_type never matches here; only the JSON spelling document_category
      // selects index 0.
      when (reader.selectName(options)) {
        0 -> document_type = nullableDocumentTypeAdapter.fromJson(reader)
        1 -> fields = nullableListOfFieldAdapter.fromJson(reader)
        // An explicit JSON null for a required Int fails at once, instead of waiting for the
        // missing-property check below.
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> notes = nullableStringAdapter.fromJson(reader)
        4 -> pages = nullableListOfPageAdapter.fromJson(reader)
        5 -> shares_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shares_count",
            "shares_count", reader)

        6 -> state = nullableStringAdapter.fromJson(reader)
        7 -> tag_list = nullableListOfStringAdapter.fromJson(reader)
        8 -> title = nullableStringAdapter.fromJson(reader)
        9 -> user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
            "user_id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required fields are reported only after the whole object has been consumed. For
    // example, {"shares_count":1,"user_id":2} reads fully and then throws missingProperty for id.
    return FavoriteDocument(
        document_type = document_type,
        fields = fields,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        notes = notes,
        pages = pages,
        shares_count = shares_count ?: throw Util.missingProperty("shares_count",
            "shares_count", reader),
        state = state,
        tag_list = tag_list,
        title = title,
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FavoriteDocument?) {
    // Writing a null document needs this adapter wrapped with nullSafe(), which deals with null
    // before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The document_type property is written back out under document_category, so a read-then-write
    // round trip keeps the JSON name.
    writer.name("document_category")
    nullableDocumentTypeAdapter.toJson(writer, value_.document_type)
    writer.name("fields")
    nullableListOfFieldAdapter.toJson(writer, value_.fields)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("pages")
    nullableListOfPageAdapter.toJson(writer, value_.pages)
    writer.name("shares_count")
    intAdapter.toJson(writer, value_.shares_count)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("tag_list")
    nullableListOfStringAdapter.toJson(writer, value_.tag_list)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.user_id)
    writer.endObject()
  }
}
