/*
 * Reads and writes DocumentTypesModel, whose only key holds an array of document types. The array
 * is decoded through a list adapter built from Moshi at construction. That list adapter hands
 * every element to the adapter Moshi resolves for DocumentType. Unknown keys are skipped, and a
 * missing document_types key leaves the list null.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocumentTypesModelJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentTypesModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("document_types")

    /**
     * Requesting List<DocumentType> from Moshi yields a list adapter that delegates each element
     * to the DocumentType adapter, so one element failing on id or ord fails the whole read.
     */
    private val nullableListOfDocumentTypeAdapter: JsonAdapter<List<DocumentType?>?> =
            moshi.adapter<List<DocumentType?>?>(Types.newParameterizedType(List::class.java,
            DocumentType::class.java), emptySet(), "documentTypes")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentTypesModel)"

    override fun fromJson(reader: JsonReader): DocumentTypesModel {
        var documentTypes: List<DocumentType?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> documentTypes = nullableListOfDocumentTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentTypesModel(
                documentTypes = documentTypes
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentTypesModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document_types")
        nullableListOfDocumentTypeAdapter.toJson(writer, value_.documentTypes)
        writer.endObject()
    }
}
