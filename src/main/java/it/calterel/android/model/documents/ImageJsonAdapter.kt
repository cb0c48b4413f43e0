/*
 * Converts Image objects to and from JSON objects with the keys banner, large, medium, thumb and
 * url. Each value is handed to its own adapter, obtained once from the supplied Moshi instance.
 * Reading walks the object's names a single time, matches each one against a prebuilt option list,
 * and keeps the last value seen for each key. Writing emits all five names in a fixed order.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import it.calterel.android.model.walkthroughs.Banner
import it.calterel.android.model.walkthroughs.Large
import it.calterel.android.model.walkthroughs.Medium
import it.calterel.android.model.walkthroughs.Thumb

class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
    /**
     * The order of these names sets the index that selectName returns in fromJson, so reordering
     * them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "large", "medium",
        "thumb", "url")

    private val nullableBannerAdapter: JsonAdapter<Banner?> = moshi.adapter(Banner::class.java,
        emptySet(), "banner")

    private val nullableLargeAdapter: JsonAdapter<Large?> = moshi.adapter(Large::class.java,
        emptySet(), "large")

    private val nullableMediumAdapter: JsonAdapter<Medium?> = moshi.adapter(Medium::class.java,
        emptySet(), "medium")

    private val nullableThumbAdapter: JsonAdapter<Thumb?> = moshi.adapter(Thumb::class.java,
        emptySet(), "thumb")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        var banner: Banner? = null
        var large: Large? = null
        var medium: Medium? = null
        var thumb: Thumb? = null
        var url: String? = null
        // A key absent from the input leaves its variable null, so an empty object yields an Image
        // with all five properties null; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> banner = nullableBannerAdapter.fromJson(reader)
                1 -> large = nullableLargeAdapter.fromJson(reader)
                2 -> medium = nullableMediumAdapter.fromJson(reader)
                3 -> thumb = nullableThumbAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Names missing from options give -1, and both the name and its value are
                    // consumed so the reader is positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Image(
            banner = banner,
            large = large,
            medium = medium,
            thumb = thumb,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            // A null Image is refused instead of being written; callers that need null support
            // wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        nullableBannerAdapter.toJson(writer, value_.banner)
        writer.name("large")
        nullableLargeAdapter.toJson(writer, value_.large)
        writer.name("medium")
        nullableMediumAdapter.toJson(writer, value_.medium)
        writer.name("thumb")
        nullableThumbAdapter.toJson(writer, value_.thumb)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 27 is 21 characters for the prefix, 5 for Image and 1 for the closing
        // parenthesis.
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Image").append(')')
        }
    }
}
