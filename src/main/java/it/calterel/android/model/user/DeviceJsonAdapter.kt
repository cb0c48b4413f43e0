/*
 * Reads and writes Device as a JSON object with the keys id, unique_identifier and user_id, where
 * unique_identifier must be present and non-null. fromJson collects the values into locals and
 * clears a mask bit for each optional key it meets. It then builds Device directly when both
 * optional keys were seen, or otherwise through Kotlin's default-argument constructor, found by
 * reflection and cached. toJson writes all three keys back in a fixed order.
 */
package it.calterel.android.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Device>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "unique_identifier",
      "user_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * Cached reflective constructor; threads racing on the first lookup may each fetch it, and the
   * value stored last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Device>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Device").append(')')
    }

  override fun fromJson(reader: JsonReader): Device {
    var id: String? = null
    var uuid: String? = null
    var userId: String? = null
    // All bits start set; bit 0 is cleared for id and bit 2 for user_id even when the value is an
    // explicit null, so a present null is kept instead of a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
            "unique_identifier", reader)
        2 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffa is -1 with bits 0 and 2 cleared; a body with only unique_identifier leaves the
    // mask at -1 and takes the reflective path.
    if (mask0 == 0xfffffffa.toInt()) {
       return Device(
        id = id,
        uuid = uuid ?: throw Util.missingProperty("uuid", "unique_identifier", reader),
        userId = userId
      )
    } else {
      val localConstructor: Constructor<Device> = this.constructorRef ?:
          Device::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          uuid ?: throw Util.missingProperty("uuid", "unique_identifier", reader),
          userId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Device?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("unique_identifier")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
