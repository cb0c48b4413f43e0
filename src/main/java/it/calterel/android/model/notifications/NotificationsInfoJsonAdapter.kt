/*
 * Converts between a JSON object of five optional integer counters and a NotificationsInfo
 * instance using Moshi's streaming reader and writer. Both directions share the options table and
 * a single nullable Int adapter obtained from Moshi at construction. fromJson matches each key by
 * its index in options, and toJson writes the same five keys in the same order.
 */
package it.calterel.android.model.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Json Adapter for NotificationsInfo
 *
 * @param moshi: Moshi Instance
 * @constructor Create Notifications info json adapter
 */
class NotificationsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsInfo>() {
    /**
     * The position of each name is the index selectName returns, so the numbered branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created",
        "delivered",
        "viewed",
        "not_viewed",
        "total"
    )

    /**
     * javaObjectType requests the boxed Integer type, so JSON null reads as Kotlin null; one
     * adapter serves all five fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "created")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "NotificationsInfo" + ")")

    override fun fromJson(reader: JsonReader): NotificationsInfo {
        var created: Int? = null
        var delivered: Int? = null
        var viewed: Int? = null
        var notViewed: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key outside options without consuming it, so
                    // both the name and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> created = nullableIntAdapter.fromJson(reader)

                1 -> delivered = nullableIntAdapter.fromJson(reader)

                2 -> viewed = nullableIntAdapter.fromJson(reader)

                3 -> notViewed = nullableIntAdapter.fromJson(reader)

                4 -> total = nullableIntAdapter.fromJson(reader)

                else -> {}
            }
        }
        reader.endObject()
        // For {"created":3,"extra":1} this returns NotificationsInfo(3, null, null, null, null); a
        // repeated key keeps its last value.
        return NotificationsInfo(created, delivered, viewed, notViewed, total)
    }

    /**
     * A null value throws here, while a nullSafe() wrapper writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: NotificationsInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        nullableIntAdapter.toJson(writer, value.created)
        writer.name("delivered")
        nullableIntAdapter.toJson(writer, value.delivered)
        writer.name("viewed")
        nullableIntAdapter.toJson(writer, value.viewed)
        writer.name("not_viewed")
        nullableIntAdapter.toJson(writer, value.not_viewed)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
