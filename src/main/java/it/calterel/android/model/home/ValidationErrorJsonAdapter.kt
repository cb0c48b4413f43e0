/*
 * Reads and writes ValidationError as a JSON object, in the same way as the error-body adapter.
 * Keys are matched by index against an options table, and values go to string and string-list
 * adapters resolved from Moshi when this adapter is built.
 */
package it.calterel.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ValidationErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationError>() {
    /**
     * selectName returns 0 for code and 1 for messages, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "messages")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "messages")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ValidationError").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidationError {
        var code: String? = null
        var messages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the table gives -1; skipping both the name and the value keeps the
            // reader on the next key, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> messages = nullableListOfNullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext is false, so every key, known or not, has been
        // consumed by then.
        reader.endObject()
        return ValidationError(
            code = code,
            messages = messages
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidationError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in a fixed order even when their values are null.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("messages")
        nullableListOfNullableStringAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
