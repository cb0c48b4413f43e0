/*
 * Converts MainItemSettingModel to and from a JSON object with Moshi. Reading puts each known key
 * into a local and uses a bit mask to track which of hasHandle, switchValue and isNew were
 * present. It then builds the model through its plain constructor or through a reflected defaults
 * constructor cached in constructorRef. Writing emits all five keys in a fixed order through the
 * same delegate adapters.
 */
package it.calterel.android.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MainItemSettingModelJsonAdapter(moshi: Moshi) : JsonAdapter<MainItemSettingModel>() {
  /**
   * The order of names here is the index selectName returns, so the when branches below must match
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "hasHandle",
      "switchValue", "isNew", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasHandle")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "switchValue")

  private val settingActionAdapter: JsonAdapter<SettingAction> =
      moshi.adapter(SettingAction::class.java, emptySet(), "action")

  /**
   * Looked up the first time it is needed and reused after that; two threads may each look it up,
   * and either result ends up stored.
   */
  @Volatile
  private var constructorRef: Constructor<MainItemSettingModel>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MainItemSettingModel").append(')')
  }

  override fun fromJson(reader: JsonReader): MainItemSettingModel {
    var text: String? = null
    var hasHandle: Boolean? = false
    var switchValue: Boolean? = null
    var isNew: Boolean? = null
    var action: SettingAction? = null
    // All bits start set; reading hasHandle, switchValue or isNew clears bit 1, 2 or 3 (values 2,
    // 4, 8), so a bit still set means that key was absent.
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
          // An explicit JSON null for text or action fails here, while an absent key fails after
          // endObject as a missing property.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
        1 -> {
          hasHandle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasHandle",
              "hasHandle", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // Unlike hasHandle, a JSON null is accepted and kept for switchValue and isNew.
          switchValue = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          isNew = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          action = settingActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
              "action", reader)
        }
      }
    }
    reader.endObject()
    // Equality holds only when all three tracked keys were read: -1 with 2, 4 and 8 cleared gives
    // 0xfffffff1, so no defaults are needed.
    if (mask0 == 0xfffffff1.toInt()) {
      return MainItemSettingModel(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        hasHandle = hasHandle as Boolean,
        switchValue = switchValue,
        isNew = isNew,
        action = action ?: throw Util.missingProperty("action", "action", reader)
      )
    } else {
      // Reached when some tracked key was absent, e.g. a missing switchValue leaves mask0 at
      // 0xfffffff5. Passing mask0 makes the constructor use its own defaults for the bits still
      // set, and null goes in the marker slot.
      val localConstructor: Constructor<MainItemSettingModel> = this.constructorRef ?:
          MainItemSettingModel::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, SettingAction::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          text ?: throw Util.missingProperty("text", "text", reader),
          hasHandle,
          switchValue,
          isNew,
          action ?: throw Util.missingProperty("action", "action", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MainItemSettingModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("hasHandle")
    booleanAdapter.toJson(writer, value_.hasHandle)
    writer.name("switchValue")
    nullableBooleanAdapter.toJson(writer, value_.switchValue)
    writer.name("isNew")
    nullableBooleanAdapter.toJson(writer, value_.isNew)
    writer.name("action")
    settingActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
