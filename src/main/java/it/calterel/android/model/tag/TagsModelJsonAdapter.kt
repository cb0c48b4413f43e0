/*
 * Converts a JSON object holding a tags array to and from TagsModel, handing the array to a list
 * adapter that Moshi builds for List<Tag>. Unknown keys are skipped, and a missing or null tags
 * key yields a null list.
 */
package it.calterel.android.model.tag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TagsModelJsonAdapter(moshi: Moshi) : JsonAdapter<TagsModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tags")

    /**
     * The parameterized type makes Moshi convert each element through the adapter it resolves for
     * Tag.
     */
    private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(), "tags")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TagsModel").append(')')
    }

    override fun fromJson(reader: JsonReader): TagsModel {
        var tags: List<Tag>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If tags appears twice, the later array replaces the earlier one.
                0 -> tags = nullableListOfTagAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TagsModel(tags)
    }

    override fun toJson(writer: JsonWriter, value_: TagsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tags")
        nullableListOfTagAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
