/*
 * Converts NotificationCategory to and from JSON by hand. fromJson reads keys in any order,
 * matches each against options by position, and builds the object only after the closing brace is
 * consumed. toJson names all eight keys in a fixed order. The two value adapters are resolved from
 * the Moshi instance once, at construction, and shared by both directions.
 */
package it.calterel.android.model.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Moshi adapter that serializes and deserializes NotificationCategory objects to/from JSON.
 */
class NotificationCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationCategory>() {

    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * exact order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "description", "id", "name",
        "template_message", "template_notification_message",
        "template_notification_subject", "template_subject"
    )
    /**
     * One adapter instance serves all seven string fields, since none of them carries qualifier
     * annotations (the empty set).
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * javaObjectType requests the boxed Integer, so a JSON null can be returned for id instead of
     * being rejected as it would be for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("NotificationCategory").append(')')
            .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NotificationCategory {
        // Each local starts null, so a key missing from the JSON leaves that property null rather
        // than raising an error.
        var code: String? = null
        var description: String? = null
        var id: Int? = null
        var name: String? = null
        var templateMessage: String? = null
        var templateNotificationMessage: String? = null
        var templateNotificationSubject: String? = null
        var templateSubject: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for any key not listed in options.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> templateMessage = nullableStringAdapter.fromJson(reader)
                5 -> templateNotificationMessage = nullableStringAdapter.fromJson(reader)
                6 -> templateNotificationSubject = nullableStringAdapter.fromJson(reader)
                7 -> templateSubject = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed: skipName consumes the unknown key and skipValue its
                    // whole value, nested objects included, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop, because the object can only be closed once every member has been
        // read or skipped.
        reader.endObject()
        return NotificationCategory(
            code = code,
            description = description,
            id = id,
            name = name,
            templateMessage = templateMessage,
            templateNotificationMessage = templateNotificationMessage,
            templateNotificationSubject = templateNotificationSubject,
            templateSubject = templateSubject
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NotificationCategory?) {
        // A null top-level value is rejected here; wrapping the adapter with nullSafe is what lets
        // null through.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("template_message")
        nullableStringAdapter.toJson(writer, value_.templateMessage)
        writer.name("template_notification_message")
        nullableStringAdapter.toJson(writer, value_.templateNotificationMessage)
        writer.name("template_notification_subject")
        nullableStringAdapter.toJson(writer, value_.templateNotificationSubject)
        writer.name("template_subject")
        nullableStringAdapter.toJson(writer, value_.templateSubject)
        writer.endObject()
    }
}
