/*
 * Reads and writes DocumentToUpdate as a JSON object with four optional keys, each handled by a
 * nullable adapter from Moshi. fromJson keeps a bit mask of which keys appeared. If all four
 * appeared, it calls the constructor directly. Otherwise it passes the mask to the defaults-taking
 * constructor, which it finds by reflection and caches in constructorRef. toJson always writes all
 * four keys, including those whose value is null.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DocumentToUpdateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentToUpdate>() {
  /**
   * The order sets the index that selectName returns: 0 is title, 1 is reviewed_by_user, 2 is
   * tag_list and 3 is fields_attributes.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "reviewed_by_user", "tag_list", "fields_attributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "reviewed_by_user")

  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter<MutableList<String>?>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "tagList")

  private val nullableMutableListOfFieldAttributeAdapter:
      JsonAdapter<MutableList<FieldAttribute>?> = moshi.adapter<MutableList<FieldAttribute>?>(
      Types.newParameterizedType(MutableList::class.java, FieldAttribute::class.java), emptySet(),
      "fieldsAttributes")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DocumentToUpdate").append(')') }

  override fun fromJson(reader: JsonReader): DocumentToUpdate {
    var title: String? = null
    var reviewed_by_user: Boolean? = null
    var tagList: MutableList<String>? = null
    var fieldsAttributes: MutableList<FieldAttribute>? = null
    // The mask starts with every bit set, and each key that is read clears its own bit, from bit 0
    // for title to bit 3 for fields_attributes. An explicit JSON null still clears the bit, so
    // that null is passed on as given instead of being replaced by the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          reviewed_by_user = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tagList = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fieldsAttributes = nullableMutableListOfFieldAttributeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are present, the low four bits are clear: 0xffffffff becomes 0xfffffff0.
    // If "tag_list" is missing, bit 2 stays set, the mask is 0xfffffff4, and the reflective branch
    // runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DocumentToUpdate(
          title = title,
          reviewed_by_user = reviewed_by_user,
          tagList = tagList,
          fieldsAttributes = fieldsAttributes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DocumentToUpdate> = this.constructorRef ?:
          DocumentToUpdate::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The final two arguments are the mask, which tells the constructor which parameters should
      // take their defaults, and a null marker that fills the last parameter of the signature
      // looked up above.
      localConstructor.newInstance(
          title,
          reviewed_by_user,
          tagList,
          fieldsAttributes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DocumentToUpdate?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("reviewed_by_user")
    nullableBooleanAdapter.toJson(writer, value_.reviewed_by_user)
    writer.name("tag_list")
    nullableMutableListOfStringAdapter.toJson(writer, value_.tagList)
    writer.name("fields_attributes")
    nullableMutableListOfFieldAttributeAdapter.toJson(writer, value_.fieldsAttributes)
    writer.endObject()
  }

  /**
   * The field is volatile so that a constructor found on one thread is visible to the others. If
   * two first calls run at the same time, each may do the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DocumentToUpdate>? = null
}
