/*
 * Reads and writes LegalDocumentsModel, whose only key is "legal_documents". Elements go through
 * the adapter Moshi returns for the parameterized type List<LegalDocument>, so each entry is
 * decoded as a LegalDocument.
 */
package it.calterel.android.model.legal_documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LegalDocumentsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalDocumentsModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("legal_documents")

  private val nullableListOfLegalDocumentAdapter: JsonAdapter<List<LegalDocument>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegalDocument::class.java),
      emptySet(), "legalDocuments")

  /**
   * 41 is the length of "GeneratedJsonAdapter(LegalDocumentsModel)".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LegalDocumentsModel").append(')') }

  override fun fromJson(reader: JsonReader): LegalDocumentsModel? {
    reader.beginObject()
    var legalDocuments: List<LegalDocument>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown top-level keys are skipped. An absent key leaves legalDocuments null rather than
        // an empty list.
        0 -> legalDocuments = nullableListOfLegalDocumentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegalDocumentsModel(
        legalDocuments = legalDocuments
    )
  }

  /**
   * A null model is rejected here; only the nested list inside the model may be null.
   */
  override fun toJson(writer: JsonWriter, value_: LegalDocumentsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("legal_documents")
    nullableListOfLegalDocumentAdapter.toJson(writer, value_.legalDocuments)
    writer.endObject()
  }
}
