/*
 * Converts between a JSON object and Large by streaming. fromJson keeps only the url key and skips
 * any other key. toJson always writes the url key. Both pass the string to an adapter taken from
 * Moshi.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class LargeJsonAdapter(moshi: Moshi) : JsonAdapter<Large>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Large {
        // Stays null if url is missing; with duplicate keys the last one wins.
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Large(
            url = url
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Large?) {
        // A null Large is rejected instead of being written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * Capacity 27 is the exact length: 21 prefix characters, 5 for Large, 1 parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Large").append(')')
    }
}
