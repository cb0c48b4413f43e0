/*
 * Reads and writes ResponseErrorBody as a JSON object. fromJson walks the keys, matches each
 * against a prebuilt options table and hands each value to one of two nested adapters taken from
 * Moshi at construction. toJson writes both keys in a fixed order.
 */
package it.calterel.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseErrorBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseErrorBody>() {
    /**
     * The order here fixes what selectName returns, 0 for message and 1 for validation_errors, so
     * reordering needs matching changes in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message",
            "validation_errors")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Resolved once for List<ValidationError>, so the Moshi instance must already be able to adapt
     * ValidationError when this adapter is built.
     */
    private val nullableListOfNullableValidationErrorAdapter:
            JsonAdapter<List<ValidationError>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ValidationError::class.java), emptySet(), "validationErrors")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResponseErrorBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseErrorBody {
        var message: String? = null
        var validationErrors: List<ValidationError>? = null
        reader.beginObject()
        // A key repeated in the input overwrites the earlier value, and a missing key leaves that
        // field null.
        while (reader.hasNext()) {
            // For -1, both the name and its value must be skipped so that the reader lands on the
            // next key.
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> validationErrors = nullableListOfNullableValidationErrorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseErrorBody(
            message = message,
            validationErrors = validationErrors
        )
    }

    /**
     * Null fields are still written by name; with Moshi's default writer settings, a null value is
     * dropped together with its name.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseErrorBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("validation_errors")
        nullableListOfNullableValidationErrorAdapter.toJson(writer, value_.validationErrors)
        writer.endObject()
    }
}
