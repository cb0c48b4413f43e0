/*
 * Reads and writes the JSON object that wraps a list of document categories under the key
 * document_categories, turning it into a DocumentCategoriesModel and back. Parsing walks the
 * object's names, hands the list value to a list adapter built once from the supplied Moshi, and
 * skips every other name. Writing always emits that single key.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocumentCategoriesModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentCategoriesModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("document_categories")

    /**
     * Built from List<DocumentCategory>, so each element goes through whatever adapter the
     * supplied Moshi resolves for DocumentCategory.
     */
    private val nullableListOfDocumentCategoryAdapter:
            JsonAdapter<List<DocumentCategory>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DocumentCategory::class.java),
        emptySet(), "documentCategories")

    override fun toString(): String =
            buildString(45) {
                // Capacity 45 is the exact length of the result: 21 characters for the prefix, 23
                // for the type name and 1 for the closing parenthesis.
                append("GeneratedJsonAdapter(").append("DocumentCategoriesModel").append(')')
            }

    override fun fromJson(reader: JsonReader): DocumentCategoriesModel {
        reader.beginObject()
        var documentCategories: List<DocumentCategory>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and if the key never appears
                    // the model gets null.
                    documentCategories = nullableListOfDocumentCategoryAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DocumentCategoriesModel(
                documentCategories
        )
    }

    /**
     * A null model throws instead of being written; callers that must write null need the nullSafe
     * wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: DocumentCategoriesModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document_categories")
        nullableListOfDocumentCategoryAdapter.toJson(writer, value_.documentCategories)
        writer.endObject()
    }
}
