/*
 * Converts a Field to and from a JSON object with Moshi. fromJson reads the keys once, matches
 * each against the options table and passes its value to the adapter for that property's type.
 * toJson writes all sixteen keys back in one fixed order. The typed adapters are taken from the
 * Moshi instance at construction and shared by every property of that type. Only ord is required;
 * any other property may be absent or null.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FieldJsonAdapter(moshi: Moshi) : JsonAdapter<Field>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson. Reordering or inserting a name shifts every index after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data",
      "description", "field_group_id", "field_type", "help_text", "highlight", "id",
      "icon_bell", "name", "options", "ord", "placeholder", "required", "validation_regexp",
      "values")

  /**
   * The last argument only names a property in Moshi's error messages. This one adapter serves all
   * nine string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "fieldGroupId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "highlight")

  /**
   * Bound to the primitive int type, unlike nullableIntAdapter, because ord is the only property
   * that cannot be left out.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "ord")

  private val nullableValuesAdapter: JsonAdapter<Values?> = moshi.adapter(Values::class.java,
      emptySet(), "values")

  /**
   * The capacity 27 is the exact length of GeneratedJsonAdapter(Field): 21 characters of prefix, 5
   * of name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Field").append(')') }

  override fun fromJson(reader: JsonReader): Field {
    // Every property starts as null, so a key absent from the input is still null after the loop.
    // A repeated key keeps its last value.
    var code: String? = null
    var data: String? = null
    var description: String? = null
    var fieldGroupId: Int? = null
    var fieldType: String? = null
    var helpText: String? = null
    var highlight: Boolean? = null
    var id: Int? = null
    var iconBell: Boolean? = null
    var name: String? = null
    var options: String? = null
    var ord: Int? = null
    var placeholder: String? = null
    var required: Boolean? = null
    var validationRegexp: String? = null
    var values: Values? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> code = this.nullableStringAdapter.fromJson(reader)
        1 -> data = this.nullableStringAdapter.fromJson(reader)
        2 -> description = this.nullableStringAdapter.fromJson(reader)
        3 -> fieldGroupId = this.nullableIntAdapter.fromJson(reader)
        4 -> fieldType = this.nullableStringAdapter.fromJson(reader)
        5 -> helpText = this.nullableStringAdapter.fromJson(reader)
        6 -> highlight = this.nullableBooleanAdapter.fromJson(reader)
        7 -> id = this.nullableIntAdapter.fromJson(reader)
        8 -> iconBell = this.nullableBooleanAdapter.fromJson(reader)
        9 -> name = this.nullableStringAdapter.fromJson(reader)
        10 -> options = this.nullableStringAdapter.fromJson(reader)
        // A JSON null for ord is rejected here with an exception that names the property and the
        // reader's path.
        11 -> ord = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ord", "ord",
            reader)
        12 -> placeholder = this.nullableStringAdapter.fromJson(reader)
        13 -> required = this.nullableBooleanAdapter.fromJson(reader)
        14 -> validationRegexp = this.nullableStringAdapter.fromJson(reader)
        15 -> values = this.nullableValuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name is skipped first. Its
          // whole value is then discarded, even a nested object or array, so unknown keys never
          // fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object never held ord, the variable is still null, and building the Field throws a
    // missing-property exception.
    return Field(
        code = code,
        data = data,
        description = description,
        fieldGroupId = fieldGroupId,
        fieldType = fieldType,
        helpText = helpText,
        highlight = highlight,
        id = id,
        iconBell = iconBell,
        name = name,
        options = options,
        ord = ord ?: throw Util.missingProperty("ord", "ord", reader),
        placeholder = placeholder,
        required = required,
        validationRegexp = validationRegexp,
        values = values
    )
  }

  override fun toJson(writer: JsonWriter, value_: Field?) {
    // A null top-level value is refused, and the message points callers to nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go to the nullable adapters, which write a JSON null. Whether the key then
    // appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("data")
    this.nullableStringAdapter.toJson(writer, value_.data)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("field_group_id")
    this.nullableIntAdapter.toJson(writer, value_.fieldGroupId)
    writer.name("field_type")
    this.nullableStringAdapter.toJson(writer, value_.fieldType)
    writer.name("help_text")
    this.nullableStringAdapter.toJson(writer, value_.helpText)
    writer.name("highlight")
    this.nullableBooleanAdapter.toJson(writer, value_.highlight)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("icon_bell")
    this.nullableBooleanAdapter.toJson(writer, value_.iconBell)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("options")
    this.nullableStringAdapter.toJson(writer, value_.options)
    writer.name("ord")
    this.intAdapter.toJson(writer, value_.ord)
    writer.name("placeholder")
    this.nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("required")
    this.nullableBooleanAdapter.toJson(writer, value_.required)
    writer.name("validation_regexp")
    this.nullableStringAdapter.toJson(writer, value_.validationRegexp)
    writer.name("values")
    this.nullableValuesAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
