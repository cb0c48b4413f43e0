/*
 * Reads and writes one notification as a JSON object with thirteen snake_case keys, each mapped to
 * a Notifications constructor argument. Moshi supplies one shared adapter per value type at
 * construction: String, Int, NotificationCategory, Boolean and Any. Each key is routed to the
 * adapter for its type. fromJson dispatches on the key's index in options and builds the object
 * only after the closing brace is read. toJson emits all thirteen keys in that same order.
 */
package it.calterel.android.model.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Json Adapter for Notification
 *
 * @param moshi: Moshi instance
 * @constructor Create Notifications json adapter
 */
class NotificationsJsonAdapter(moshi: Moshi) : JsonAdapter<Notifications>() {
    /**
     * Index order must match the numbered branches in fromJson, from code at 0 to viewed_at at 12;
     * a new key is appended here and given a branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "created_at", "document_id", "id", "message", "notifiable_id", "notifiable_type",
        "notifiable_url", "notification_category", "promoted", "state", "subject", "viewed_at"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    /**
     * The boxed Integer type lets document_id, id and notifiable_id hold null; the string argument
     * is the field name Moshi uses in error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "documentId")

    /**
     * Whatever adapter this Moshi instance resolves for NotificationCategory decides how
     * notification_category is read and written.
     */
    private val nullableNotificationCategoryAdapter: JsonAdapter<NotificationCategory?> =
        moshi.adapter<NotificationCategory?>(
            NotificationCategory::class.java,
            emptySet(),
            "notificationCategory"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "promoted")

    /**
     * Moshi's generic adapter for Any keeps viewed_at in whatever JSON shape arrives: a String, a
     * Double for any number, a List, a Map or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(Any::class.java, emptySet(), "viewedAt")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "Notifications" + ")")

    /**
     * Every local starts as null and stays null when its key is absent or holds JSON null, and a
     * key given twice keeps its later value. For example, {"id":7,"promoted":true,"foo":1} yields
     * id 7 and promoted true, drops foo and leaves the other eleven fields null.
     */
    override fun fromJson(reader: JsonReader): Notifications {
        var code: String? = null
        var createdAt: String? = null
        var documentId: Int? = null
        var id: Int? = null
        var message: String? = null
        var notifiableId: Int? = null
        var notifiableType: String? = null
        var notifiableUrl: String? = null
        var notificationCategory: NotificationCategory? = null
        var promoted: Boolean? = null
        var state: String? = null
        var subject: String? = null
        var viewedAt: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key missing from options is not consumed by selectName, so skipping its
                    // name and then its value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> code = nullableStringAdapter.fromJson(reader)

                1 -> createdAt = nullableStringAdapter.fromJson(reader)

                2 -> documentId = nullableIntAdapter.fromJson(reader)

                3 -> id = nullableIntAdapter.fromJson(reader)

                4 -> message = nullableStringAdapter.fromJson(reader)

                5 -> notifiableId = nullableIntAdapter.fromJson(reader)

                6 -> notifiableType = nullableStringAdapter.fromJson(reader)

                7 -> notifiableUrl = nullableStringAdapter.fromJson(reader)

                8 -> notificationCategory = nullableNotificationCategoryAdapter.fromJson(reader)

                9 -> promoted = nullableBooleanAdapter.fromJson(reader)

                10 -> state = nullableStringAdapter.fromJson(reader)

                11 -> subject = nullableStringAdapter.fromJson(reader)

                12 -> viewedAt = nullableAnyAdapter.fromJson(reader)

                else -> {}
            }
        }
        reader.endObject()
        // Arguments are positional, so this order must follow the constructor's parameter list.
        return Notifications(
            code,
            createdAt,
            documentId,
            id,
            message,
            notifiableId,
            notifiableType,
            notifiableUrl,
            notificationCategory,
            promoted,
            state,
            subject,
            viewedAt
        )
    }

    override fun toJson(writer: JsonWriter, value: Notifications?) {
        if (value == null) {
            // Null values are rejected, and a nullSafe() wrapper writes JSON null instead. Whether
            // a null field's name still appears depends on the writer's serializeNulls setting.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("document_id")
        nullableIntAdapter.toJson(writer, value.documentId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("notifiable_id")
        nullableIntAdapter.toJson(writer, value.notifiableId)
        writer.name("notifiable_type")
        nullableStringAdapter.toJson(writer, value.notifiableType)
        writer.name("notifiable_url")
        nullableStringAdapter.toJson(writer, value.notifiableUrl)
        writer.name("notification_category")
        nullableNotificationCategoryAdapter.toJson(writer, value.notificationCategory)
        writer.name("promoted")
        nullableBooleanAdapter.toJson(writer, value.promoted)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("viewed_at")
        // The Any adapter writes viewedAt according to the runtime type it holds.
        nullableAnyAdapter.toJson(writer, value.viewedAt)
        writer.endObject()
    }
}
