/*
 * Reads and writes ScanElementModel as a JSON object keyed id, title and subTitle, using one Int
 * adapter and one String adapter. fromJson fills nullable locals while it scans the keys and
 * builds the model from whatever it found, so an absent key gives a null property. toJson always
 * emits the three names in the same order.
 */
package it.calterel.android.model.scanning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScanElementModelJsonAdapter(moshi: Moshi) : JsonAdapter<ScanElementModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "subTitle")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * One adapter serves both title and subTitle, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("ScanElementModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ScanElementModel {
        var id: Int? = null
        var title: String? = null
        var subTitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped: skipName consumes the name and skipValue consumes
                    // the whole value, nested objects included, so the loop goes on at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScanElementModel(
            id = id,
            title = title,
            subTitle = subTitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScanElementModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.endObject()
    }
}
