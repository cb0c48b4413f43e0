/*
 * Converts HistoryItem objects to and from JSON objects with snake_case keys, handing each value
 * to a Moshi adapter for its type. fromJson reads keys in any order and matches each against the
 * options table. It keeps the values in local variables and builds one HistoryItem once the object
 * ends. toJson writes all thirteen keys back in a fixed order. historiable_id and id are the only
 * required fields: a JSON null for either throws at once, and a missing one throws when the item
 * is built, while any other field may be absent or null.
 */
package it.calterel.android.model.documents.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryItem>() {
  /**
   * Each name's position is its branch number in fromJson, so reordering names means renumbering
   * the branches; historiable_id, for example, is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "created_at", "data", "datetime", "description", "historiable_id",
      "historiable_type", "history_item_category", "id", "message", "subject",
      "user_id", "user_name")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")
  /**
   * Reads untyped values, so data and user_id may come back as maps, lists, strings, booleans or
   * numbers, and a numeric user_id arrives as a Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "data")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "historiableId")
  private val nullableHistoryItemCategoryAdapter: JsonAdapter<HistoryItemCategory?> =
      moshi.adapter(HistoryItemCategory::class.java, emptySet(), "historyItemCategory")

  /**
   * 33 is the exact result length: 21 for the prefix, 11 for HistoryItem and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HistoryItem").append(')') }

  override fun fromJson(reader: JsonReader): HistoryItem {
    reader.beginObject()
    var code: String? = null
    var createdAt: String? = null
    var data: Any? = null
    var datetime: String? = null
    var description: String? = null
    var historiableId: Int? = null
    var historiableType: String? = null
    var historyItemCategory: HistoryItemCategory? = null
    var id: Int? = null
    var message: String? = null
    var subject: String? = null
    var userId: Any? = null
    var userName: String? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> createdAt = nullableStringAdapter.fromJson(reader)
        2 -> data = nullableAnyAdapter.fromJson(reader)
        3 -> datetime = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> historiableId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("historiableId", "historiable_id", reader)
        6 -> historiableType = nullableStringAdapter.fromJson(reader)
        7 -> historyItemCategory = nullableHistoryItemCategoryAdapter.fromJson(reader)
        8 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        9 -> message = nullableStringAdapter.fromJson(reader)
        10 -> subject = nullableStringAdapter.fromJson(reader)
        11 -> userId = nullableAnyAdapter.fromJson(reader)
        12 -> userName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id and historiableId are checked only here, after the whole object is read, so an absent key
    // fails through Util.missingProperty.
    return HistoryItem(
        code = code,
        createdAt = createdAt,
        data = data,
        datetime = datetime,
        description = description,
        historiableId = historiableId ?: throw Util.missingProperty("historiableId",
            "historiable_id", reader),
        historiableType = historiableType,
        historyItemCategory = historyItemCategory,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        message = message,
        subject = subject,
        userId = userId,
        userName = userName
    )
  }

  override fun toJson(writer: JsonWriter, value_: HistoryItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names follow the options order; a null field still gets its name written, and the writer's
    // serializeNulls setting decides whether it appears in the output.
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("data")
    nullableAnyAdapter.toJson(writer, value_.data)
    writer.name("datetime")
    nullableStringAdapter.toJson(writer, value_.datetime)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("historiable_id")
    intAdapter.toJson(writer, value_.historiableId)
    writer.name("historiable_type")
    nullableStringAdapter.toJson(writer, value_.historiableType)
    writer.name("history_item_category")
    nullableHistoryItemCategoryAdapter.toJson(writer, value_.historyItemCategory)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("user_id")
    nullableAnyAdapter.toJson(writer, value_.userId)
    writer.name("user_name")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }
}
