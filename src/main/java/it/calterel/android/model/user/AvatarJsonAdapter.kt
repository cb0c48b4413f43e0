/*
 * Converts between Avatar and a JSON object with the keys large, medium, thumb and url. Each value
 * goes to a nullable adapter taken from the supplied Moshi, so the nested size objects use
 * whatever adapters Moshi resolves for Large, Medium and Thumb. fromJson accepts keys in any
 * order, skips unknown ones and leaves absent ones null, so an empty object gives an Avatar with
 * four nulls. toJson writes the four keys in a fixed order.
 */
package it.calterel.android.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import it.calterel.android.model.walkthroughs.Large
import it.calterel.android.model.walkthroughs.Medium
import it.calterel.android.model.walkthroughs.Thumb

class AvatarJsonAdapter(moshi: Moshi) : JsonAdapter<Avatar>() {
    /**
     * Positions 0 to 3 in this list are the branch numbers in fromJson, so reordering one requires
     * reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "thumb", "url")

    private val nullableLargeAdapter: JsonAdapter<Large?> =
            moshi.adapter(Large::class.java, emptySet(), "large")

    private val nullableMediumAdapter: JsonAdapter<Medium?> =
            moshi.adapter(Medium::class.java, emptySet(), "medium")

    private val nullableThumbAdapter: JsonAdapter<Thumb?> =
            moshi.adapter(Thumb::class.java, emptySet(), "thumb")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Avatar").append(')')
    }

    override fun fromJson(reader: JsonReader): Avatar {
        var large: Large? = null
        var medium: Medium? = null
        var thumb: Thumb? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> large = nullableLargeAdapter.fromJson(reader)
                1 -> medium = nullableMediumAdapter.fromJson(reader)
                2 -> thumb = nullableThumbAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Avatar(large, medium, thumb, url)
    }

    override fun toJson(writer: JsonWriter, value_: Avatar?) {
        // A null Avatar is rejected here, so callers with nullable values need the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("large")
        nullableLargeAdapter.toJson(writer, value_.large)
        writer.name("medium")
        nullableMediumAdapter.toJson(writer, value_.medium)
        writer.name("thumb")
        nullableThumbAdapter.toJson(writer, value_.thumb)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
