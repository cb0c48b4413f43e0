/*
 * Converts a single DocumentCategory to and from a JSON object with eight keys. Parsing matches
 * each name against a fixed option list and routes the value to one of four Moshi adapters chosen
 * by type and nullability. Every result is kept in a nullable local, and the category is built
 * only after the object closes. Writing emits all eight keys in the same order as the options.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentCategory>() {
    /**
     * The position of each name here is the index that the fromJson branches test, so reordering
     * this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "icon",
            "id", "name", "ord", "count", "parent_id")

    /**
     * Shared by code, description and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java,
            emptySet(), "icon")

    /**
     * Used for the two required fields, id and ord.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Reused for count and parent_id, which may be absent or null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    /**
     * 38 is the exact length of the result: 21 for the prefix, 16 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("DocumentCategory").append(')')
        }

    override fun fromJson(reader: JsonReader): DocumentCategory {
        reader.beginObject()
        var code: String? = null
        var description: String? = null
        var icon: Icon? = null
        // id and ord start as null only to record whether their keys were seen; both stay
        // required.
        var id: Int? = null
        var name: String? = null
        var ord: Int? = null
        var count: Int? = null
        var parentId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    icon = nullableIconAdapter.fromJson(reader)
                }
                3 -> {
                    // A JSON null here is rejected with an error naming the field rather than
                    // being stored.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    ord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ord", "ord",
                            reader)
                }
                6 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    parentId = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A missing id or ord throws at this point. For example, {"id": 3} with no ord fails on
        // ord, while absent optional keys simply become null.
        return DocumentCategory(
                code,
                description,
                icon,
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                ord ?: throw Util.missingProperty("ord", "ord", reader),
                count,
                parentId
        )
    }

    /**
     * Null input throws; callers that must write null need the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value_: DocumentCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("ord")
        intAdapter.toJson(writer, value_.ord)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value_.parentId)
        writer.endObject()
    }
}
