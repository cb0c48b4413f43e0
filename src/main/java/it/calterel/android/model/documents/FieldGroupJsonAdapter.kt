/*
 * Converts FieldGroup objects to and from JSON with Moshi, delegating each nested part to its own
 * adapter: strings, a list of FieldDefinition entries and an ImageBackground. Reading matches keys
 * against a fixed options table and keeps each value in a nullable local. The FieldGroup is built
 * once the object closes, and id and ord are the only required properties. Writing emits all seven
 * keys in the same order every time.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import it.calterel.android.model.walkthroughs.ImageBackground

class FieldGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FieldGroup>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is code, 6 is ord.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
      "field_definitions", "id", "image_background", "name", "ord")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * This adapter is built for the parameterized type List<FieldDefinition>, so each element is
   * parsed by whichever adapter Moshi holds for FieldDefinition. An exception thrown for any one
   * element aborts reading the whole group.
   */
  private val nullableListOfFieldDefinitionAdapter: JsonAdapter<List<FieldDefinition?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          FieldDefinition::class.java), emptySet(), "fieldDefinitions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableImageBackgroundAdapter: JsonAdapter<ImageBackground?> =
      moshi.adapter(ImageBackground::class.java, emptySet(), "imageBackground")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FieldGroup").append(')') }

  override fun fromJson(reader: JsonReader): FieldGroup {
    var code: String? = null
    var description: String? = null
    var fieldDefinitions: List<FieldDefinition?>? = null
    var id: Int? = null
    var imageBackground: ImageBackground? = null
    var name: String? = null
    var ord: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> code = this.nullableStringAdapter.fromJson(reader)
        1 -> description = this.nullableStringAdapter.fromJson(reader)
        2 -> fieldDefinitions = this.nullableListOfFieldDefinitionAdapter.fromJson(reader)
        // A null id fails immediately with unexpectedNull; an absent id is caught only in the
        // constructor call below.
        3 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> imageBackground = this.nullableImageBackgroundAdapter.fromJson(reader)
        5 -> name = this.nullableStringAdapter.fromJson(reader)
        6 -> ord = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ord", "ord",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys such as a future extra field are consumed whole, nested objects included,
          // so they never shift later keys.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":3,"name":"A"} reads fine key by key but then throws missingProperty for
    // ord, because ord never appeared.
    return FieldGroup(
        code = code,
        description = description,
        fieldDefinitions = fieldDefinitions,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageBackground = imageBackground,
        name = name,
        ord = ord ?: throw Util.missingProperty("ord", "ord", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FieldGroup?) {
    // This adapter cannot write null; callers must wrap it with nullSafe(), otherwise this throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("field_definitions")
    this.nullableListOfFieldDefinitionAdapter.toJson(writer, value_.fieldDefinitions)
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("image_background")
    this.nullableImageBackgroundAdapter.toJson(writer, value_.imageBackground)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("ord")
    this.intAdapter.toJson(writer, value_.ord)
    writer.endObject()
  }
}
