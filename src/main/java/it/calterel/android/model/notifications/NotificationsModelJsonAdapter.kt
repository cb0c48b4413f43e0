/*
 * Converts a NotificationsModel to and from a JSON object with the keys notifications and meta.
 * Each value is handed to a Moshi adapter that the constructor gets once from the given Moshi.
 * fromJson walks the object's keys, keeps what it matches in local variables, and then builds the
 * model. toJson writes both keys in a fixed order. Neither field is required, so a missing key
 * leaves that property null.
 */
package it.calterel.android.model.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationsModelJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsModel>() {
    /**
     * The key order here sets the indexes that selectName returns in fromJson: 0 for notifications
     * and 1 for meta.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("notifications", "meta")
    private val nullableListOfNotificationsAdapter: JsonAdapter<List<Notifications>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Notifications::class.java),
            emptySet(), "notifications")
    private val nullableNotificationsMetaAdapter: JsonAdapter<NotificationsMeta?> =
        moshi.adapter(NotificationsMeta::class.java, emptySet(), "meta")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("NotificationsModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NotificationsModel {
        var notifications: List<Notifications>? = null
        var meta: NotificationsMeta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> notifications = nullableListOfNotificationsAdapter.fromJson(reader)
                1 -> meta = nullableNotificationsMetaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationsModel(
            notifications = notifications,
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifications")
        nullableListOfNotificationsAdapter.toJson(writer, value_.notifications)
        writer.name("meta")
        nullableNotificationsMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
