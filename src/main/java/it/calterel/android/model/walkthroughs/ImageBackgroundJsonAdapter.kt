/*
 * Converts between a JSON object and ImageBackground by streaming tokens. fromJson matches each
 * key against a five-name list and sends the value to the adapter for that field. Moshi supplies
 * those adapters at construction, including BannerJsonAdapter, LargeJsonAdapter and
 * MediumJsonAdapter for the nested objects. toJson writes all five keys in a fixed order,
 * delegating each value the same way.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ImageBackgroundJsonAdapter(moshi: Moshi) : JsonAdapter<ImageBackground>() {
    /**
     * selectName returns the position in this list, so banner is 0 and url is 4. Reordering these
     * names needs the same change to the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("banner", "large", "medium", "thumb", "url")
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

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ImageBackground {
        // Each field starts null, so any key missing from the input stays null; a duplicated key
        // keeps its last value.
        var banner: Banner? = null
        var large: Large? = null
        var medium: Medium? = null
        var thumb: Thumb? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> banner = nullableBannerAdapter.fromJson(reader)
                1 -> large = nullableLargeAdapter.fromJson(reader)
                2 -> medium = nullableMediumAdapter.fromJson(reader)
                3 -> thumb = nullableThumbAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too leaves the reader at the next name, ready for
                    // hasNext.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        return ImageBackground(
            banner = banner,
            large = large,
            medium = medium,
            thumb = thumb,
            url = url
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ImageBackground?) {
        // A null top-level value is rejected here instead of being written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, always in the order banner, large,
        // medium, thumb, url.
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

    /**
     * Capacity 37 is the exact length: 21 prefix characters, 15 for ImageBackground, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ImageBackground").append(')')
    }
}
