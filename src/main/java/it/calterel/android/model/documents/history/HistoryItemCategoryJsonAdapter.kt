/*
 * Reads and writes HistoryItemCategory as a JSON object with eight snake_case keys. fromJson
 * stores each value in a local variable as its key appears and skips unknown keys. It builds the
 * category only after endObject. id is the one required key: a missing or null id throws, but each
 * string key may be absent or null. toJson writes all eight keys in a fixed order and rejects a
 * null category.
 */
package it.calterel.android.model.documents.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryItemCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HistoryItemCategory>() {
  /**
   * These positions are the indices matched in fromJson's when, so reordering this list means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "id",
      "name", "template_message", "template_notification_message", "template_notification_subject",
      "template_subject")

  /**
   * All seven string properties share this one adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HistoryItemCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): HistoryItemCategory {
    // id is held as Int? so that a key never seen can be told apart from a real value such as 0.
    var id: Int? = null
    var code: String? = null
    var description: String? = null
    var name: String? = null
    var templateMessage: String? = null
    var templateNotificationMessage: String? = null
    var templateNotificationSubject: String? = null
    var templateSubject: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        // A null result for id throws here, and the exception names both the property and its JSON
        // key.
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> templateMessage = nullableStringAdapter.fromJson(reader)
        5 -> templateNotificationMessage = nullableStringAdapter.fromJson(reader)
        6 -> templateNotificationSubject = nullableStringAdapter.fromJson(reader)
        7 -> templateSubject = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input such as {"code":"X"}, id stays null, so construction fails with missingProperty
    // instead of producing a category.
    return HistoryItemCategory(
        code = code,
        description = description,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        templateMessage = templateMessage,
        templateNotificationMessage = templateNotificationMessage,
        templateNotificationSubject = templateNotificationSubject,
        templateSubject = templateSubject
    )
  }

  override fun toJson(writer: JsonWriter, value_: HistoryItemCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    // id is non-null, so its value is written directly.
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("template_message")
    nullableStringAdapter.toJson(writer, value_.templateMessage)
    writer.name("template_notification_message")
    nullableStringAdapter.toJson(writer, value_.templateNotificationMessage)
    writer.name("template_notification_subject")
    nullableStringAdapter.toJson(writer, value_.templateNotificationSubject)
    writer.name("template_subject")
    nullableStringAdapter.toJson(writer, value_.templateSubject)
    writer.endObject()
  }
}
