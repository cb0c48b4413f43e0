/*
 * Converts FieldDefinition objects to and from JSON objects with Moshi, mapping snake_case keys
 * such as field_type and validation_regexp onto the Kotlin properties. Reading walks the object
 * key by key and matches each name against a fixed options table. Each value is handed to a
 * delegate adapter obtained from the Moshi instance at construction. highlight, id, ord and
 * required must be present and non-null, while every other property may be null or absent. Writing
 * emits all thirteen keys in one fixed order.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FieldDefinitionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FieldDefinition>() {
  /**
   * Position in this list is the index selectName returns, so the branches in fromJson depend on
   * this exact order; inserting or reordering a name means renumbering the when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "field_type",
      "help_text", "highlight", "id", "name", "options", "ord", "placeholder", "required",
      "validation_regexp", "values")

  /**
   * One String adapter serves every nullable string property, for reading and writing alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "highlight")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableValuesAdapter: JsonAdapter<Values?> =
      moshi.adapter(Values::class.java, emptySet(), "values")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FieldDefinition").append(')') }

  /**
   * Each property starts as null so that a key that never appears can be detected afterwards; if a
   * key repeats, the later value overwrites the earlier one. For example
   * {"id":5,"ord":1,"highlight":false,"required":true,"extra":3} yields a definition with those
   * four values, every other property null, and extra skipped.
   */
  override fun fromJson(reader: JsonReader): FieldDefinition {
    var code: String? = null
    var description: String? = null
    var fieldType: String? = null
    var helpText: String? = null
    var highlight: Boolean? = null
    var id: Int? = null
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
        1 -> description = this.nullableStringAdapter.fromJson(reader)
        2 -> fieldType = this.nullableStringAdapter.fromJson(reader)
        3 -> helpText = this.nullableStringAdapter.fromJson(reader)
        // A JSON null for a required Boolean fails at once with unexpectedNull naming the key,
        // instead of waiting until the object ends.
        4 -> highlight = this.booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("highlight", "highlight", reader)
        5 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> name = this.nullableStringAdapter.fromJson(reader)
        7 -> options = this.nullableStringAdapter.fromJson(reader)
        8 -> ord = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ord", "ord",
            reader)
        9 -> placeholder = this.nullableStringAdapter.fromJson(reader)
        10 -> required = this.booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("required", "required", reader)
        11 -> validationRegexp = this.nullableStringAdapter.fromJson(reader)
        12 -> values = this.nullableValuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, otherwise the next selectName would be
          // positioned on the leftover value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected only here, after the whole object has been read, so a
    // payload lacking ord throws missingProperty even when every other key parsed.
    return FieldDefinition(
        code = code,
        description = description,
        fieldType = fieldType,
        helpText = helpText,
        highlight = highlight ?: throw Util.missingProperty("highlight", "highlight", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        options = options,
        ord = ord ?: throw Util.missingProperty("ord", "ord", reader),
        placeholder = placeholder,
        required = required ?: throw Util.missingProperty("required", "required", reader),
        validationRegexp = validationRegexp,
        values = values
    )
  }

  override fun toJson(writer: JsonWriter, value_: FieldDefinition?) {
    // This adapter cannot write null; callers that need null output must wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("field_type")
    this.nullableStringAdapter.toJson(writer, value_.fieldType)
    writer.name("help_text")
    this.nullableStringAdapter.toJson(writer, value_.helpText)
    writer.name("highlight")
    this.booleanAdapter.toJson(writer, value_.highlight)
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("options")
    this.nullableStringAdapter.toJson(writer, value_.options)
    writer.name("ord")
    this.intAdapter.toJson(writer, value_.ord)
    writer.name("placeholder")
    this.nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("required")
    this.booleanAdapter.toJson(writer, value_.required)
    writer.name("validation_regexp")
    this.nullableStringAdapter.toJson(writer, value_.validationRegexp)
    writer.name("values")
    this.nullableValuesAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
