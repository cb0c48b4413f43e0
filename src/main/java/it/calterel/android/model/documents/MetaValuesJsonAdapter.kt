/*
 * Maps MetaValues to and from a JSON object whose names, date_expiration and validity_color,
 * differ from the Kotlin property names, so the strings listed here must match the payload. One
 * nullable String adapter handles both fields. Reading skips unknown names and leaves missing ones
 * null.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaValuesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaValues>() {
    /**
     * Index 0 is date_expiration and index 1 is validity_color, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_expiration",
        "validity_color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dateExpiration")

    override fun fromJson(reader: JsonReader): MetaValues {
        reader.beginObject()
        var dateExpiration: String? = null
        var validityColor: String? = null
        // For input {"validity_color":"red","extra":1}, index 1 sets validityColor, extra returns
        // -1 and is skipped, and dateExpiration stays null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateExpiration = nullableStringAdapter.fromJson(reader)
                1 -> validityColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaValues(
            dateExpiration = dateExpiration,
            validityColor = validityColor
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetaValues?) {
        if (value_ == null) {
            // A null MetaValues is refused; wrap the adapter with nullSafe to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_expiration")
        nullableStringAdapter.toJson(writer, value_.dateExpiration)
        writer.name("validity_color")
        nullableStringAdapter.toJson(writer, value_.validityColor)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 32 is 21 for the prefix, 10 for MetaValues and 1 for the parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("MetaValues").append(')')
        }
    }
}
