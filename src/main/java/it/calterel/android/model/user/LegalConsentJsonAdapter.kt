/*
 * Converts LegalConsent to and from a JSON object keyed accepted, id, legal_document_clause and
 * user_id, where user_id feeds the user property. fromJson collects each matched value into a
 * nullable local and builds the object only after endObject. id and user must therefore appear and
 * be non-null, while accepted and the clause may be absent or null. toJson emits the same keys in
 * that order.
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
internal class LegalConsentJsonAdapter(moshi: Moshi) : JsonAdapter<LegalConsent>() {
    /**
     * Key order sets the indices that selectName returns and that fromJson switches on, so
     * reordering these strings without renumbering the branches would misassign fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accepted", "id",
            "legal_document_clause", "user_id")

    /**
     * The boxed Boolean type lets a JSON null yield a null accepted instead of an error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "accepted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableLegalDocumentClauseAdapter: JsonAdapter<LegalDocumentClause?> =
            moshi.adapter(LegalDocumentClause::class.java, emptySet(), "legalDocumentClause")

    /**
     * Capacity 34 is the exact length of the result: 21 for the prefix with its parenthesis, 12
     * for LegalConsent and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LegalConsent").append(')')
    }

    override fun fromJson(reader: JsonReader): LegalConsent {
        var accepted: Boolean? = null
        var id: Int? = null
        var legalDocumentClause: LegalDocumentClause? = null
        var user: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that repeats overwrites its earlier value, since each match reassigns the
                // local.
                0 -> accepted = nullableBooleanAdapter.fromJson(reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> legalDocumentClause = nullableLegalDocumentClauseAdapter.fromJson(reader)
                3 -> user = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LegalConsent(
                accepted = accepted,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                legalDocumentClause = legalDocumentClause,
                user = user ?: throw Util.missingProperty("user", "user_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalConsent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        nullableBooleanAdapter.toJson(writer, value_.accepted)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("legal_document_clause")
        nullableLegalDocumentClauseAdapter.toJson(writer, value_.legalDocumentClause)
        writer.name("user_id")
        intAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
