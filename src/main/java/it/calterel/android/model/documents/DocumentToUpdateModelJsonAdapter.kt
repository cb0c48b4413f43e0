/*
 * Converts DocumentToUpdateModel to and from a JSON object whose only recognised key is
 * "document", handing the nested object to the DocumentToUpdate adapter from Moshi. Unknown keys
 * are skipped, and reading fails if "document" is null or absent.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DocumentToUpdateModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentToUpdateModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("document")

  private val documentToUpdateAdapter: JsonAdapter<DocumentToUpdate> =
      moshi.adapter<DocumentToUpdate>(DocumentToUpdate::class.java, emptySet(), "document")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DocumentToUpdateModel").append(')') }

  override fun fromJson(reader: JsonReader): DocumentToUpdateModel {
    var document: DocumentToUpdate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // unexpectedNull handles an explicit JSON null here, while an absent key is caught after
          // the loop by missingProperty.
          document = documentToUpdateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document",
              "document", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentToUpdateModel(
      document = document ?: throw Util.missingProperty("document", "document", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DocumentToUpdateModel?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    // The key is always written, and the nested adapter then writes all four update fields,
    // including null ones.
    writer.name("document")
    documentToUpdateAdapter.toJson(writer, value_.document)
    writer.endObject()
  }
}
