/*
 * Reads and writes M as a JSON object with the names key and value, using one nullable String
 * adapter for both fields. Unknown names are skipped and missing ones stay null, and writing emits
 * both names in the order key, value.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MJsonAdapter(
    moshi: Moshi
) : JsonAdapter<M>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "key")

    override fun fromJson(reader: JsonReader): M {
        reader.beginObject()
        var key: String? = null
        var value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                // Index 1 means value because options lists key first.
                1 -> value_ = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return M(
            key = key,
            value = value_
        )
    }

    override fun toJson(writer: JsonWriter, value_: M?) {
        if (value_ == null) {
            // A null M is rejected here; wrapping the adapter with nullSafe is how null gets
            // written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 23 is 21 for the prefix, 1 for M and 1 for the closing parenthesis.
        return buildString(23) {
            append("GeneratedJsonAdapter(").append("M").append(')')
        }
    }
}
