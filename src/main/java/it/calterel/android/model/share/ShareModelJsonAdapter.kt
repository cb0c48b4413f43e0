/*
 * Reads and writes a ShareModel as a JSON object holding a single "share" key. The nested value is
 * handed to Moshi's adapter for Share, and any other key is skipped.
 */
package it.calterel.android.model.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShareModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShareModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("share")
    private val nullableShareAdapter: JsonAdapter<Share?> = moshi.adapter(Share::class.java,
            emptySet(), "share")

    /**
     * The capacity 32 is the exact result length: 21 prefix characters, 10 for the name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ShareModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ShareModel {
        var share: Share? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key is repeated, the last value wins.
                0 -> share = nullableShareAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // When the key is missing or its value is JSON null, the model is built with a null share.
        return ShareModel(share)
    }

    override fun toJson(writer: JsonWriter, value_: ShareModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("share")
        // A null share is passed to the nullable adapter, so whether the key is written follows
        // the writer's null setting.
        nullableShareAdapter.toJson(writer, value_.share)
        writer.endObject()
    }
}
