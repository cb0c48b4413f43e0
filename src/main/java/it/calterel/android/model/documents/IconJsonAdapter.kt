/*
 * Converts an Icon to and from a JSON object. fromJson matches each key against a four-name table
 * and hands its value to the adapter for Large, Medium, Thumb or String, which Moshi resolves at
 * construction. toJson writes the same four names in the same order. No property is required, so
 * an empty object yields an Icon with every field null.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import it.calterel.android.model.walkthroughs.Large
import it.calterel.android.model.walkthroughs.Medium
import it.calterel.android.model.walkthroughs.Thumb

class IconJsonAdapter(moshi: Moshi) : JsonAdapter<Icon>() {
  /**
   * The position in this list is the index selectName returns, matching branches 0 to 3 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "thumb", "url")

  private val nullableLargeAdapter: JsonAdapter<Large?> = moshi.adapter(Large::class.java,
      emptySet(), "large")

  private val nullableMediumAdapter: JsonAdapter<Medium?> = moshi.adapter(Medium::class.java,
      emptySet(), "medium")

  private val nullableThumbAdapter: JsonAdapter<Thumb?> = moshi.adapter(Thumb::class.java,
      emptySet(), "thumb")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Capacity 26 is 21 for the prefix, 4 for Icon and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Icon").append(')') }

  override fun fromJson(reader: JsonReader): Icon {
    var large: Large? = null
    var medium: Medium? = null
    var thumb: Thumb? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> large = this.nullableLargeAdapter.fromJson(reader)
        1 -> medium = this.nullableMediumAdapter.fromJson(reader)
        2 -> thumb = this.nullableThumbAdapter.fromJson(reader)
        3 -> url = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name must be skipped before its value, and the value is then dropped
          // whatever its type.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Icon(
        large = large,
        medium = medium,
        thumb = thumb,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: Icon?) {
    // A null Icon cannot be written directly; callers must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("large")
    this.nullableLargeAdapter.toJson(writer, value_.large)
    writer.name("medium")
    this.nullableMediumAdapter.toJson(writer, value_.medium)
    writer.name("thumb")
    this.nullableThumbAdapter.toJson(writer, value_.thumb)
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
