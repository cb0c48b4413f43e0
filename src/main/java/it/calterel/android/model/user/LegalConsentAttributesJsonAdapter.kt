/*
 * Reads and writes LegalConsentAttributes as a JSON object with the keys accepted and
 * legal_document_clause_id. Both properties are nullable, so a missing key and an explicit null
 * both produce null, and no key is required. Unlike DeviceJsonAdapter, this adapter needs no
 * presence mask or reflective constructor.
 */
package it.calterel.android.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LegalConsentAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalConsentAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted",
      "legal_document_clause_id")

  /**
   * Boxed Boolean and Integer types are requested so these adapters can return null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "accepted")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "legalDocumentClauseId")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LegalConsentAttributes").append(')')
    }

  override fun fromJson(reader: JsonReader): LegalConsentAttributes {
  var accepted: Boolean? = null
  var legalDocumentClauseId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> accepted = nullableBooleanAdapter.fromJson(reader)
        1 -> legalDocumentClauseId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegalConsentAttributes(
        accepted = accepted,
        legalDocumentClauseId = legalDocumentClauseId
    )
  }

  override fun toJson(writer: JsonWriter, value: LegalConsentAttributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written every time; whether a null value appears depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("accepted")
    nullableBooleanAdapter.toJson(writer, value.accepted)
    writer.name("legal_document_clause_id")
    nullableIntAdapter.toJson(writer, value.legalDocumentClauseId)
    writer.endObject()
  }
}
