/*
 * Reads and writes a DocumentCategoryModel as a JSON object holding one document_category entry.
 * The nested category is parsed and written by whatever adapter Moshi supplies for
 * DocumentCategory. This class handles only the outer object and skips any other keys.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentCategoryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentCategoryModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("document_category")

    private val nullableDocumentCategoryAdapter: JsonAdapter<DocumentCategory?> =
        moshi.adapter(DocumentCategory::class.java, emptySet(), "documentCategory")

    /**
     * 43 matches the result's length: 21 for the prefix, 21 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("DocumentCategoryModel").append(')')
        }

    override fun fromJson(reader: JsonReader): DocumentCategoryModel {
        reader.beginObject()
        var documentCategory: DocumentCategory? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate replaces an earlier one, and without the key the model
                    // holds null.
                    documentCategory = nullableDocumentCategoryAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DocumentCategoryModel(
                documentCategory
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentCategoryModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when the category is null, which leaves null handling to the
        // nested adapter and the writer.
        writer.name("document_category")
        nullableDocumentCategoryAdapter.toJson(writer, value_.documentCategory)
        writer.endObject()
    }
}
