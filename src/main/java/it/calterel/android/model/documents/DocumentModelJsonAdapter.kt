/*
 * Converts a DocumentModel to and from a JSON object with one "document" key, and hands the nested
 * value to the Document adapter that Moshi supplies. When reading, unknown keys are skipped, an
 * explicit null is rejected, and a missing key is an error. When writing, the key is always
 * emitted.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DocumentModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentModel>() {
  /**
   * A name's position in this list is the index that selectName returns, so case 0 below means
   * "document".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("document")

  private val documentAdapter: JsonAdapter<Document> = moshi.adapter<Document>(Document::class.java, emptySet(),
      "document")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DocumentModel").append(')') }

  override fun fromJson(reader: JsonReader): DocumentModel {
    var document: Document? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          document = documentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document",
              "document", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the unknown key's value unread, so the reader must skip
          // past it too.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The null check comes after the loop so that a missing key is reported only once the whole
    // object has been read.
    return DocumentModel(
      document = document ?: throw Util.missingProperty("document", "document", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: DocumentModel?): Unit {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("document")
    documentAdapter.toJson(writer, value_.document)
    writer.endObject()
  }
}
