/*
 * Converts the top-level object, which holds a Meta value and a walkthrough list, between JSON and
 * Walkthroughs. Both keys are optional and nullable, and unknown keys are skipped. Each value goes
 * to a delegate adapter obtained from the Moshi instance. The list adapter reads each element as a
 * Walkthrough.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class WalkthroughsJsonAdapter(moshi: Moshi) : JsonAdapter<Walkthroughs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "walkthroughs")

    private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter<Meta?>(Meta::class.java,
            emptySet(), "meta")

    private val nullableListOfWalkthroughAdapter: JsonAdapter<List<Walkthrough>?> =
            moshi.adapter<List<Walkthrough>?>(Types.newParameterizedType(List::class.java,
            Walkthrough::class.java), emptySet(), "walkthroughs")

    /**
     * 34 is the exact length: 21 for the prefix, 12 for Walkthroughs and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Walkthroughs").append(')') }

    public override fun fromJson(reader: JsonReader): Walkthroughs {
        var meta: Meta? = null
        var walkthroughs: List<Walkthrough>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> meta = nullableMetaAdapter.fromJson(reader)
                // If walkthroughs appears twice, only the last list is kept, and one failing
                // element fails the whole read.
                1 -> walkthroughs = nullableListOfWalkthroughAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Walkthroughs(
            meta = meta,
            walkthroughs = walkthroughs
        )
    }

    public override fun toJson(writer: JsonWriter, value: Walkthroughs?) {
        // A null Walkthroughs fails here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        writer.name("walkthroughs")
        nullableListOfWalkthroughAdapter.toJson(writer, value.walkthroughs)
        writer.endObject()
    }
}
