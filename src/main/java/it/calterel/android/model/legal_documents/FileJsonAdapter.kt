/*
 * Converts File to and from a JSON object with Moshi's streaming reader and writer. Each of the
 * four keys goes through its own sub-adapter, which is taken once from the Moshi instance at
 * construction, so fromJson and toJson use the same adapters and key names. Reading fills local
 * variables key by key and builds the File only after the closing brace is consumed.
 */
package it.calterel.android.model.legal_documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import it.calterel.android.model.walkthroughs.Large
import it.calterel.android.model.walkthroughs.Medium
import it.calterel.android.model.walkthroughs.Thumb

class FileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<File>() {
  /**
   * The order of this list fixes the indices that selectName returns in fromJson: "large" is 0,
   * "url" is 3, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "thumb", "url")

  private val nullableLargeAdapter: JsonAdapter<Large?> = moshi.adapter(Large::class.java, emptySet(), "large")

  private val nullableMediumAdapter: JsonAdapter<Medium?> = moshi.adapter(Medium::class.java, emptySet(), "medium")

  private val nullableThumbAdapter: JsonAdapter<Thumb?> = moshi.adapter(Thumb::class.java, emptySet(), "thumb")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * The capacity 26 is the exact length of "GeneratedJsonAdapter(File)": 21 + 4 + 1.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("File").append(')') }

  override fun fromJson(reader: JsonReader): File {
    reader.beginObject()
    var large: Large? = null
    var medium: Medium? = null
    var thumb: Thumb? = null
    var url: String? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an absent key leaves its field null, so
      // reading never fails for a missing key.
      when (reader.selectName(options)) {
        0 -> large = nullableLargeAdapter.fromJson(reader)
        1 -> medium = nullableMediumAdapter.fromJson(reader)
        2 -> thumb = nullableThumbAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return File(
        large = large,
        medium = medium,
        thumb = thumb,
        url = url
    )
  }

  /**
   * Every key is written in a fixed order. Whether null values actually appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: File?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("large")
    nullableLargeAdapter.toJson(writer, value_.large)
    writer.name("medium")
    nullableMediumAdapter.toJson(writer, value_.medium)
    writer.name("thumb")
    nullableThumbAdapter.toJson(writer, value_.thumb)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
