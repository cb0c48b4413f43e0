/*
 * Converts one walkthrough item between a JSON object and a WalkthroughItem, and all eight keys
 * are required and may not be null. The reader matches each key against options and sends the
 * value to one of three delegate adapters, which come from the Moshi instance at construction.
 * Each value is held in a local variable until the object closes. The item is built only after the
 * whole object has been read, so a missing key fails at the end. Writing works the other way and
 * emits the same eight keys in a fixed order.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WalkthroughItemJsonAdapter(moshi: Moshi) : JsonAdapter<WalkthroughItem>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_to_action",
            "description", "detail_url", "detail_url_title", "id", "image_background", "title",
            "walkthrough_id")

    /**
     * One string adapter serves all five string fields, and one int adapter serves both id and
     * walkthroughId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "callToAction")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    private val imageBackgroundAdapter: JsonAdapter<ImageBackground> =
            moshi.adapter<ImageBackground>(ImageBackground::class.java, emptySet(),
            "imageBackground")

    /**
     * The capacity 37 is the exact length of the result: 21 characters for the prefix and opening
     * parenthesis, 15 for WalkthroughItem and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WalkthroughItem").append(')') }

    public override fun fromJson(reader: JsonReader): WalkthroughItem {
        var callToAction: String? = null
        var description: String? = null
        var detailUrl: String? = null
        var detailUrlTitle: String? = null
        var id: Int? = null
        var imageBackground: ImageBackground? = null
        var title: String? = null
        var walkthroughId: Int? = null
        reader.beginObject()
        // A key that appears twice overwrites its earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field is rejected at once through unexpectedNull,
                // which names both the Kotlin property and the JSON key.
                0 -> callToAction = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("callToAction", "call_to_action", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                2 -> detailUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("detailUrl", "detail_url", reader)
                3 -> detailUrlTitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("detailUrlTitle", "detail_url_title", reader)
                4 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                5 -> imageBackground = imageBackgroundAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageBackground", "image_background", reader)
                6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                7 -> walkthroughId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("walkthroughId", "walkthrough_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed because selectName does not consume an unmatched name.
                    // Its value, whatever its shape, must also be passed over before the next
                    // hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, and missingProperty turns that into an
        // exception. The first missing key in this argument order is the one reported.
        return WalkthroughItem(
            callToAction = callToAction ?: throw Util.missingProperty("callToAction",
                "call_to_action", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader),
            detailUrl = detailUrl ?: throw Util.missingProperty("detailUrl", "detail_url",
                reader),
            detailUrlTitle = detailUrlTitle ?: throw Util.missingProperty("detailUrlTitle",
                "detail_url_title", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageBackground = imageBackground ?: throw Util.missingProperty("imageBackground",
                "image_background", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            walkthroughId = walkthroughId ?: throw Util.missingProperty("walkthroughId",
                "walkthrough_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WalkthroughItem?) {
        // This adapter cannot write a null item, so callers who want null output need the nullSafe
        // wrapper the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_to_action")
        stringAdapter.toJson(writer, value.callToAction)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("detail_url")
        stringAdapter.toJson(writer, value.detailUrl)
        writer.name("detail_url_title")
        stringAdapter.toJson(writer, value.detailUrlTitle)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("image_background")
        imageBackgroundAdapter.toJson(writer, value.imageBackground)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("walkthrough_id")
        intAdapter.toJson(writer, value.walkthroughId)
        writer.endObject()
    }
}
