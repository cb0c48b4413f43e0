/*
 * Converts DocumentType to and from a JSON object, using per-field adapters fetched once from
 * Moshi at construction. Reading matches each key against a fixed option table by index, keeps
 * values in locals and builds the object only after the closing brace, so key order does not
 * matter. id and ord must be present and non-null or reading throws; the other six fields stay
 * null when missing. Writing emits all eight keys in a fixed order.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DocumentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentType>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay aligned with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "document_category", "field_groups", "id", "name", "ord", "page_types", "share_days")

    /**
     * Shared by code and name; the last argument only names the field in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")

    private val nullableDocumentCategoryAdapter: JsonAdapter<DocumentCategory?> =
            moshi.adapter<DocumentCategory?>(DocumentCategory::class.java, emptySet(), "documentCategory")

    private val nullableListOfFieldGroupAdapter: JsonAdapter<List<FieldGroup?>?> =
            moshi.adapter<List<FieldGroup?>?>(Types.newParameterizedType(List::class.java, FieldGroup::class.java),
            emptySet(), "fieldGroups")

    /**
     * Serves both id and ord, the only properties typed as non-nullable.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val nullableListOfPageTypeAdapter: JsonAdapter<List<PageType?>?> =
            moshi.adapter<List<PageType?>?>(Types.newParameterizedType(List::class.java, PageType::class.java),
            emptySet(), "pageTypes")

    private val nullableListOfShareDayAdapter: JsonAdapter<List<ShareDay?>?> =
            moshi.adapter<List<ShareDay?>?>(Types.newParameterizedType(List::class.java, ShareDay::class.java),
            emptySet(), "shareDays")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentType)"

    /**
     * Example: {"id":5,"ord":2,"x":1} skips x and gives id 5, ord 2, and all else null; without
     * "ord", the construction step throws missingProperty.
     */
    override fun fromJson(reader: JsonReader): DocumentType {
        var code: String? = null
        var documentCategory: DocumentCategory? = null
        var fieldGroups: List<FieldGroup?>? = null
        var id: Int? = null
        var name: String? = null
        var ord: Int? = null
        var pageTypes: List<PageType?>? = null
        var shareDays: List<ShareDay?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> documentCategory = nullableDocumentCategoryAdapter.fromJson(reader)
                2 -> fieldGroups = nullableListOfFieldGroupAdapter.fromJson(reader)
                // A JSON null for id fails here with unexpectedNull, separate from the
                // missingProperty error raised later when the key never appears.
                3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> ord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ord", "ord",
                        reader)
                6 -> pageTypes = nullableListOfPageTypeAdapter.fromJson(reader)
                7 -> shareDays = nullableListOfShareDayAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nullable locals for id and ord let a missing key be told apart from a value that was
        // read; absence throws here.
        return DocumentType(
                code = code,
                documentCategory = documentCategory,
                fieldGroups = fieldGroups,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                ord = ord ?: throw Util.missingProperty("ord", "ord", reader),
                pageTypes = pageTypes,
                shareDays = shareDays
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("document_category")
        nullableDocumentCategoryAdapter.toJson(writer, value_.documentCategory)
        writer.name("field_groups")
        nullableListOfFieldGroupAdapter.toJson(writer, value_.fieldGroups)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("ord")
        intAdapter.toJson(writer, value_.ord)
        writer.name("page_types")
        nullableListOfPageTypeAdapter.toJson(writer, value_.pageTypes)
        writer.name("share_days")
        nullableListOfShareDayAdapter.toJson(writer, value_.shareDays)
        writer.endObject()
    }
}
