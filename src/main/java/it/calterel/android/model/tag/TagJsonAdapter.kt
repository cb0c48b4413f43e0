/*
 * Reads and writes a Tag as a JSON object, matching each key by its position in a fixed options
 * list and handing each value to an adapter taken from the supplied Moshi. fromJson accepts the
 * keys in any order and skips unknown ones, then builds the Tag. It fails if taggings_count is
 * absent or null. toJson writes both keys in a fixed order.
 */
package it.calterel.android.model.tag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TagJsonAdapter(moshi: Moshi) : JsonAdapter<Tag>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is name and 1 is
     * taggings_count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "taggings_count")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "taggingsCount")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Tag").append(')')
    }

    override fun fromJson(reader: JsonReader): Tag {
        var name: String? = null
        var taggingsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> taggingsCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taggingsCount", "taggings_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing count has no default, so the object is rejected rather than built with zero; a
        // missing name stays null.
        return Tag(
                name,
                taggingsCount ?: throw Util.missingProperty("taggingsCount", "taggings_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Tag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("taggings_count")
        intAdapter.toJson(writer, value_.taggingsCount)
        writer.endObject()
    }
}
