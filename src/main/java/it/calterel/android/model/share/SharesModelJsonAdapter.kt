/*
 * Reads and writes a SharesModel as a JSON object with one "shares" array. The array goes to
 * Moshi's list adapter, which reads and writes each element through the Share adapter, and unknown
 * keys are skipped.
 */
package it.calterel.android.model.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SharesModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SharesModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shares")
    /**
     * Asking for the parameterized List<Share> type, not a raw List, is what lets Moshi decode
     * every element as a Share.
     */
    private val nullableListOfShareAdapter: JsonAdapter<List<Share>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Share::class.java), emptySet(),
                "shares")

    /**
     * The capacity 33 is the exact result length: 21 prefix characters, 11 for the name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SharesModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SharesModel {
        var shares: List<Share>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing key or a JSON null leaves shares null, which is distinct from an empty
                // JSON array, which gives an empty list.
                0 -> shares = nullableListOfShareAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A repeated "shares" key replaces the earlier list rather than merging with it.
        return SharesModel(shares)
    }

    override fun toJson(writer: JsonWriter, value_: SharesModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shares")
        // A null list is handed to the nullable adapter, so the writer's null setting decides
        // whether "shares" appears at all.
        nullableListOfShareAdapter.toJson(writer, value_.shares)
        writer.endObject()
    }
}
