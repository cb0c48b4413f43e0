/*
 * Converts a walkthrough between a JSON object and a Walkthrough, and all six fields are optional.
 * fromJson sends each recognised key through a nullable delegate adapter and leaves absent keys
 * null, so an absent key and an explicit null both end up as null. Unknown keys are skipped. The
 * items list is read by a list adapter built for WalkthroughItem elements.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class WalkthroughJsonAdapter(moshi: Moshi) : JsonAdapter<Walkthrough>() {
    /**
     * Indices 0 to 5 in this list are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "code",
            "description", "id", "name", "walkthrough_items")

    /**
     * javaObjectType asks for the boxed Boolean and Integer types, whose adapters accept JSON
     * null, rather than the primitive ones.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "active")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * The parameterized type makes Moshi supply a list adapter that reads each element with its
     * adapter for WalkthroughItem, so one invalid item fails the whole walkthrough.
     */
    private val nullableListOfWalkthroughItemAdapter: JsonAdapter<List<WalkthroughItem>?> =
            moshi.adapter<List<WalkthroughItem>?>(Types.newParameterizedType(List::class.java,
            WalkthroughItem::class.java), emptySet(), "walkthroughItems")

    /**
     * 33 is the exact result length: 21 for the prefix, 11 for Walkthrough and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Walkthrough").append(')') }

    public override fun fromJson(reader: JsonReader): Walkthrough {
        var active: Boolean? = null
        var code: String? = null
        var description: String? = null
        var id: Int? = null
        var name: String? = null
        var walkthroughItems: List<WalkthroughItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> active = nullableBooleanAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableIntAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> walkthroughItems = nullableListOfWalkthroughItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked here, so any of them may be null, including walkthroughItems when
        // its key is missing.
        return Walkthrough(
            active = active,
            code = code,
            description = description,
            id = id,
            name = name,
            walkthroughItems = walkthroughItems
        )
    }

    public override fun toJson(writer: JsonWriter, value: Walkthrough?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in a fixed order. A JsonWriter that does not serialize nulls drops
        // any key whose value is null.
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("walkthrough_items")
        nullableListOfWalkthroughItemAdapter.toJson(writer, value.walkthroughItems)
        writer.endObject()
    }
}
