/*
 * Converts between NotificationsMeta and a JSON object of eight optional fields, six integers and
 * two strings. Moshi supplies two shared nullable adapters at construction, one for Int and one
 * for String. fromJson dispatches on each key's index in options and builds the object once the
 * object closes. toJson writes all eight keys in the same fixed order.
 */
package it.calterel.android.model.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Json Adapter for NotificationsMeta.
 *
 * @param moshi: Moshi
 * @constructor Create Notifications meta json adapter
 */
class NotificationsMetaJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsMeta>() {
    /**
     * selectName returns the position of a matching name here, from current_page at 0 to
     * total_pages at 7, so this order is tied to the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current_page", "next_page", "next_url", "per_page", "prev_page", "prev_url",
        "total_count", "total_pages"
    )

    /**
     * The boxed Integer type keeps JSON null as Kotlin null; this adapter serves all six integer
     * fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "currentPage")

    /**
     * The two URL fields share this adapter; the string argument names the field in Moshi error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "nextUrl")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "NotificationsMeta" + ")")

    /**
     * Absent keys leave their field null and unknown keys are skipped, so
     * {"current_page":2,"total_pages":5,"x":0} yields currentPage 2, totalPages 5 and six nulls.
     */
    override fun fromJson(reader: JsonReader): NotificationsMeta {
        var currentPage: Int? = null
        var nextPage: Int? = null
        var nextUrl: String? = null
        var perPage: Int? = null
        var prevPage: Int? = null
        var prevUrl: String? = null
        var totalCount: Int? = null
        var totalPages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> currentPage = nullableIntAdapter.fromJson(reader)

                1 -> nextPage = nullableIntAdapter.fromJson(reader)

                2 -> nextUrl = nullableStringAdapter.fromJson(reader)

                3 -> perPage = nullableIntAdapter.fromJson(reader)

                4 -> prevPage = nullableIntAdapter.fromJson(reader)

                5 -> prevUrl = nullableStringAdapter.fromJson(reader)

                6 -> totalCount = nullableIntAdapter.fromJson(reader)

                7 -> totalPages = nullableIntAdapter.fromJson(reader)

                else -> {}
            }
        }
        reader.endObject()
        // The constructor takes these values by position, so the argument order must match its
        // parameter list.
        return NotificationsMeta(
            currentPage,
            nextPage,
            nextUrl,
            perPage,
            prevPage,
            prevUrl,
            totalCount,
            totalPages
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationsMeta?) {
        // Null values throw here unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        nullableIntAdapter.toJson(writer, value.currentPage)
        writer.name("next_page")
        nullableIntAdapter.toJson(writer, value.nextPage)
        writer.name("next_url")
        nullableStringAdapter.toJson(writer, value.nextUrl)
        writer.name("per_page")
        nullableIntAdapter.toJson(writer, value.perPage)
        writer.name("prev_page")
        nullableIntAdapter.toJson(writer, value.prevPage)
        writer.name("prev_url")
        nullableStringAdapter.toJson(writer, value.prevUrl)
        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value.totalCount)
        writer.name("total_pages")
        nullableIntAdapter.toJson(writer, value.totalPages)
        writer.endObject()
    }
}
