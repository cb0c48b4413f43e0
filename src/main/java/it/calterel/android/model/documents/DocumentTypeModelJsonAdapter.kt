/*
 * Reads and writes DocumentTypeModel as a JSON object with one optional document_type key.
 * fromJson scans every key, keeps the document_type value and skips the rest, so an empty object
 * yields a model whose documentType is null. toJson refuses a null model and otherwise writes the
 * single key.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentTypeModelJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentTypeModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("document_type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "documentType")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentTypeModel)"

    override fun fromJson(reader: JsonReader): DocumentTypeModel {
        var documentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the last value wins.
                0 -> documentType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentTypeModel(
                documentType = documentType
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentTypeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document_type")
        nullableStringAdapter.toJson(writer, value_.documentType)
        writer.endObject()
    }
}
