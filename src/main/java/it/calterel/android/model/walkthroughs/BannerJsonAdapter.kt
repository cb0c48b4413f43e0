/*
 * Turns a JSON object into a Banner and back, one token at a time. fromJson matches each key
 * against a one-name list and keeps only url. toJson always writes the url key. Both hand the
 * string value to an adapter taken from Moshi when the adapter is built.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Banner {
        // Stays null when the key is absent; a repeated url key overwrites it, so the last one
        // wins.
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Banner(
            url = url
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length: 21 prefix characters, 6 for Banner, 1 closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Banner").append(')')
    }
}
