/*
 * Converts Values to and from a JSON object with the keys "f", "m", "home" and "business", passing
 * each value to an adapter taken from the Moshi instance given to the constructor. fromJson
 * accepts the keys in any order, leaves any absent key null and skips unknown keys. toJson writes
 * the four keys in a fixed order.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValuesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Values>() {
  /**
   * Each position here is the index that fromJson's when matches: 0 is f, 1 is m, 2 is home and 3
   * is business.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("f", "m", "home", "business")

  private val nullableFAdapter: JsonAdapter<F?> = moshi.adapter(F::class.java, emptySet(),
      "f")

  private val nullableMAdapter: JsonAdapter<M?> = moshi.adapter(M::class.java, emptySet(),
      "m")

  /**
   * home and business are both GenericValue, so this one adapter serves both keys.
   */
  private val nullableGenericValueAdapter: JsonAdapter<GenericValue?> =
      moshi.adapter(GenericValue::class.java, emptySet(), "home")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Values").append(')')
  }

  override fun fromJson(reader: JsonReader): Values {
    var f: F? = null
    var m: M? = null
    var home: GenericValue? = null
    var business: GenericValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options; if a key appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> f = nullableFAdapter.fromJson(reader)
        1 -> m = nullableMAdapter.fromJson(reader)
        2 -> home = nullableGenericValueAdapter.fromJson(reader)
        3 -> business = nullableGenericValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose keys never appeared are still null, so an empty object {} yields a Values with
    // all four fields null.
    return Values(
        f = f,
        m = m,
        home = home,
        business = business
    )
  }

  override fun toJson(writer: JsonWriter, value_: Values?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("f")
    nullableFAdapter.toJson(writer, value_.f)
    writer.name("m")
    nullableMAdapter.toJson(writer, value_.m)
    writer.name("home")
    nullableGenericValueAdapter.toJson(writer, value_.home)
    writer.name("business")
    nullableGenericValueAdapter.toJson(writer, value_.business)
    writer.endObject()
  }
}
