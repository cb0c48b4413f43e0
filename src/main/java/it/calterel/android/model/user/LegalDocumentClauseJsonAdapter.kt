/*
 * Converts LegalDocumentClause to and from a JSON object with six keys, where legal_document_id
 * feeds legalDocumentId. fromJson reads keys in any order into nullable locals and constructs the
 * clause after endObject. id, legal_document_id, ord and required must each be present and
 * non-null, otherwise parsing fails naming both the property and its JSON key. name and text pass
 * through as nullable strings, and toJson writes the six keys in a fixed order.
 */
package it.calterel.android.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
internal class LegalDocumentClauseJsonAdapter(moshi: Moshi) :
        JsonAdapter<LegalDocumentClause>() {
    /**
     * The fromJson branches 0 to 5 rely on this index order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "legal_document_id",
            "name", "ord", "required", "text")

    /**
     * One adapter serves id, legal_document_id and ord.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Unlike the accepted field in LegalConsent, this adapter uses the primitive Boolean, so
     * required can never be read as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "required")

    /**
     * 41 is the exact length of the resulting string: 21 for the prefix, 19 for
     * LegalDocumentClause and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LegalDocumentClause").append(')')
    }

    override fun fromJson(reader: JsonReader): LegalDocumentClause {
        var id: Int? = null
        var legalDocumentId: Int? = null
        var name: String? = null
        var ord: Int? = null
        var required: Boolean? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> legalDocumentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "legalDocumentId", "legal_document_id", reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> ord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ord", "ord",
                        reader)
                4 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "required", "required", reader)
                5 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next key; skipping only
                    // the name would leave the value where selectName expects a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":3,"legal_document_id":1,"ord":2} fails here at required, since the loop
        // never set it.
        return LegalDocumentClause(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                legalDocumentId = legalDocumentId ?: throw Util.missingProperty("legalDocumentId",
                        "legal_document_id", reader),
                name = name,
                ord = ord ?: throw Util.missingProperty("ord", "ord", reader),
                required = required ?: throw Util.missingProperty("required", "required", reader),
                text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalDocumentClause?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("legal_document_id")
        intAdapter.toJson(writer, value_.legalDocumentId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("ord")
        intAdapter.toJson(writer, value_.ord)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
