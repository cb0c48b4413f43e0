/*
 * Converts ItemSettingModel to and from JSON with the keys type, item and position. type and item
 * are required, and position has a default. fromJson notes in a bit mask whether position was
 * seen. It then either calls the primary constructor or, through a cached reflective lookup, the
 * Kotlin default-arguments constructor.
 */
package it.calterel.android.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemSettingModelJsonAdapter(moshi: Moshi) : JsonAdapter<ItemSettingModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "item", "position")
    private val itemSettingTypeAdapter: JsonAdapter<ItemSettingType> =
        moshi.adapter(ItemSettingType::class.java, emptySet(), "type")
    /**
     * Because item is typed Any, Moshi's object adapter reads it as a plain JSON structure such as
     * a map, list, string, double or boolean.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(Any::class.java, emptySet(), "item")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")
    /**
     * Found on the first read that lacks position and reused after that; volatile so that other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ItemSettingModel>? = null

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("ItemSettingModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ItemSettingModel {
        var type: ItemSettingType? = null
        var item: Any? = null
        var position: Int? = null
        // Bit 2 (value 4) stands for position. All bits start set, which means use the default,
        // and reading the key clears that bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull; a missing key throws missingProperty
                // after the loop.
                0 -> type = itemSettingTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    item = anyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("item", "item", reader)
                }
                2 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -5, that is, -1 with bit 2 cleared. For example, -1 and -5 gives -5, so
        // this branch runs only when position was present.
        if (mask0 == 0xfffffffb.toInt()) {
            return ItemSettingModel(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                item = item ?: throw Util.missingProperty("item", "item", reader),
                position = position
            )
        } else {
            // Without position, mask0 stays -1 and position takes its default of null. The final
            // null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ItemSettingModel> = this.constructorRef ?:
                ItemSettingModel::class.java.getDeclaredConstructor(ItemSettingType::class.java,
                    Any::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                item ?: throw Util.missingProperty("item", "item", reader),
                position,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ItemSettingModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        itemSettingTypeAdapter.toJson(writer, value_.type)
        writer.name("item")
        anyAdapter.toJson(writer, value_.item)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
