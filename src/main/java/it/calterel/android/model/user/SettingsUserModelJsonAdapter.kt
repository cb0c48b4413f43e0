/*
 * Converts SettingsUserModel to and from a JSON object with the single key "user", so a document
 * shaped like {"user": {"settings": ...}} is read by passing the inner object to the SettingsUser
 * adapter taken from Moshi. fromJson matches names against the prebuilt options, skips the rest,
 * and builds the model after endObject; toJson always emits the "user" name.
 */
package it.calterel.android.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsUserModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsUserModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val nullableSettingsUserAdapter: JsonAdapter<SettingsUser?> =
        moshi.adapter(SettingsUser::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SettingsUserModel" + ")"

    override fun fromJson(reader: JsonReader): SettingsUserModel {
        var _user: SettingsUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "user"; a later duplicate replaces an earlier one, and an absent key
                // leaves user null.
                0 -> {
                    // user
                    _user = nullableSettingsUserAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingsUserModel(
            user = _user
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsUserModel?) {
        // A null model is rejected outright; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableSettingsUserAdapter.toJson(writer, value.user)

        writer.endObject()
    }
}
