/*
 * Reads and writes DeviceModel as a JSON object whose only recognised key is device, handing the
 * nested object to the Device adapter that Moshi supplies; other keys are skipped.
 */
package it.calterel.android.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device")

  private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java, emptySet(),
      "device")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DeviceModel").append(')')
    }

  override fun fromJson(reader: JsonReader): DeviceModel {
    var device: Device? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null under device fails here, while an absent key fails after the loop; a
        // repeated key keeps the last value.
        0 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceModel(
        device = device ?: throw Util.missingProperty("device", "device", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceModel?) {
    // Null input is rejected instead of being written as JSON null; wrapping the adapter with
    // nullSafe() covers that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device")
    deviceAdapter.toJson(writer, value.device)
    writer.endObject()
  }
}
