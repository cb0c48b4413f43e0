/*
 * Converts between SettingsUser and a JSON object whose only recognised key is "settings", handing
 * that key's value to the Moshi adapter for Settings fetched once at construction. fromJson walks
 * the object's names against the prebuilt options and builds SettingsUser once the object closes;
 * toJson writes the same single key back.
 */
package it.calterel.android.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("settings")

    private val nullableSettingsAdapter: JsonAdapter<Settings?> =
        moshi.adapter(Settings::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SettingsUser" + ")"

    override fun fromJson(reader: JsonReader): SettingsUser {
        var _user: Settings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "settings"; a repeated key overwrites the earlier value, and a
                // missing key leaves user null.
                0 -> {
                    // settings
                    _user = nullableSettingsAdapter.fromJson(reader)
                }
                else -> {
                    // Unknown names and their values are consumed so the reader stays aligned for
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingsUser(

            user = _user
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settings")
        nullableSettingsAdapter.toJson(writer, value.user)

        writer.endObject()
    }
}
