/*
 * Converts Settings to and from a JSON object with the keys notifications_email and
 * notifications_push, both mandatory booleans. fromJson fills nullable locals while scanning keys,
 * ignores unknown keys, and fails if either flag is null or never appears. toJson writes both
 * keys.
 */
package it.calterel.android.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
internal class SettingsJsonAdapter(moshi: Moshi) : JsonAdapter<Settings>() {
    /**
     * Index 0 is notifications_email and index 1 is notifications_push, matching the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notifications_email",
            "notifications_push")

    /**
     * The single boolean adapter reads and writes both flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "notificationsEmail")

    /**
     * 30 characters fits exactly: 21 for the prefix, 8 for Settings and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Settings").append(')')
    }

    override fun fromJson(reader: JsonReader): Settings {
        var notificationsEmail: Boolean? = null
        var notificationsPush: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notificationsEmail = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("notificationsEmail", "notifications_email", reader)
                1 -> notificationsPush = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("notificationsPush", "notifications_push", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"notifications_email":true} reaches here with notificationsPush still null, so
        // missingProperty throws for notifications_push.
        return Settings(
                notificationsEmail = notificationsEmail ?: throw
                        Util.missingProperty("notificationsEmail", "notifications_email", reader),
                notificationsPush = notificationsPush ?: throw
                        Util.missingProperty("notificationsPush", "notifications_push", reader)
        )
    }

    /**
     * Settings itself cannot be null here; callers that need null output must use the nullSafe
     * wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: Settings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifications_email")
        booleanAdapter.toJson(writer, value_.notificationsEmail)
        writer.name("notifications_push")
        booleanAdapter.toJson(writer, value_.notificationsPush)
        writer.endObject()
    }
}
