/*
 * Converts TitleItemSettingModel to and from a two-key JSON object with Moshi, in the same way as
 * the main item adapter. It reads keys into locals and records in a mask whether isOnTop appeared.
 * Then it picks the direct constructor or the cached defaults constructor. Writing always emits
 * text, then isOnTop.
 */
package it.calterel.android.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TitleItemSettingModelJsonAdapter(moshi: Moshi) : JsonAdapter<TitleItemSettingModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "isOnTop")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOnTop")

  @Volatile
  private var constructorRef: Constructor<TitleItemSettingModel>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TitleItemSettingModel").append(')')
  }

  override fun fromJson(reader: JsonReader): TitleItemSettingModel {
    var text: String? = null
    // This false is only a placeholder: when isOnTop is absent, the constructor's own default
    // replaces it.
    var isOnTop: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for text fails here; a missing text key fails after endObject.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
        1 -> {
          isOnTop = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnTop",
              "isOnTop", reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Only bit 1 tracks isOnTop, so -1 with 2 cleared gives 0xfffffffd when it was present. If it
    // was absent, mask0 stays -1 and the defaults path sets isOnTop to false.
    if (mask0 == 0xfffffffd.toInt()) {
      return TitleItemSettingModel(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        isOnTop = isOnTop as Boolean
      )
    } else {
      val localConstructor: Constructor<TitleItemSettingModel> = this.constructorRef ?:
          TitleItemSettingModel::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          text ?: throw Util.missingProperty("text", "text", reader),
          isOnTop,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TitleItemSettingModel?) {
    // A null model needs the nullSafe wrapper; this adapter itself never writes JSON null for the
    // object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("isOnTop")
    booleanAdapter.toJson(writer, value_.isOnTop)
    writer.endObject()
  }
}
