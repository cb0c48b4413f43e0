/*
 * Reads and writes UserModel as a one-key JSON object. The "user" value is handed to whichever
 * User adapter the Moshi instance supplies.
 */
package it.calterel.android.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
        emptySet(), "user")

    /**
     * 31 is the length of "GeneratedJsonAdapter(UserModel)": 21 characters of prefix, 9 for the
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(capacity = 31) {
        append("GeneratedJsonAdapter(").append("UserModel").append(')')
    }

    /**
     * Other keys are skipped and no key is required. An object without "user", or with "user":
     * null, yields UserModel(null).
     */
    override fun fromJson(reader: JsonReader): UserModel {
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    user = nullableUserAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return UserModel(
            user = user
        )
    }

    /**
     * Like the User adapter, it rejects a null UserModel instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UserModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
