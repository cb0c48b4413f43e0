/*
 * Reads and writes Walkthrough as a JSON object with keys "active", "code" and "id". Each key is
 * matched by its index in options and decoded by an adapter for its type. Walkthrough has no
 * default parameter values, so fromJson always calls its constructor directly, once both required
 * fields have arrived.
 */
package it.calterel.android.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalkthroughJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Walkthrough>() {
    /**
     * This order fixes the indexes 0, 1 and 2 used by fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active",
        "code", "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "active")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    /**
     * 33 is 21 for "GeneratedJsonAdapter(", plus 11 for "Walkthrough", plus 1 for ")".
     */
    override fun toString(): String = buildString(capacity = 33) {
        append("GeneratedJsonAdapter(").append("Walkthrough").append(')')
    }

    /**
     * Locals start null so a missing key can be detected. A JSON null for active or id throws
     * unexpectedNull while reading, and an absent one throws missingProperty at construction. code
     * may be absent or null. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Walkthrough {
        var active: Boolean? = null
        var code: String? = null
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("active", "active", reader)
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        return Walkthrough(
            active = active ?: throw Util.missingProperty("active", "active",
                reader),
            code = code,
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Writes all three keys in options order. A null Walkthrough throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: Walkthrough?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.endObject()
    }
}
