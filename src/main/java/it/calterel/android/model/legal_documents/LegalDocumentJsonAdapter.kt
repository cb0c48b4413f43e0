/*
 * Reads and writes LegalDocument as a JSON object through Moshi. fromJson collects each known key
 * into a nullable local and skips unknown keys. It builds the document after the object is closed
 * and checks the required id and ord at that point. toJson writes all eight keys in a fixed order
 * through the same sub-adapters, so a document that is written and read back keeps its field
 * names.
 */
package it.calterel.android.model.legal_documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import it.calterel.android.model.user.LegalDocumentClause

class LegalDocumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalDocument>() {
  /**
   * selectName returns positions in this list, so "description" is 0 and "ord" is 7. Reordering
   * the list means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "detail_url",
      "detail_url_title", "file", "id", "legal_document_clauses", "name", "ord")

  /**
   * One adapter serves all four string fields: description, detail_url, detail_url_title and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableFileAdapter: JsonAdapter<File?> = moshi.adapter(File::class.java, emptySet(),
      "file")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * Asks Moshi for an adapter of the parameterized type List<LegalDocumentClause>, which decodes
   * the clause array element by element.
   */
  private val nullableListOfLegalDocumentClauseAdapter: JsonAdapter<List<LegalDocumentClause>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegalDocumentClause::class.java),
      emptySet(), "legalDocumentClauses")

  /**
   * 35 is the length of "GeneratedJsonAdapter(" (21) plus "LegalDocument" (13) plus ")" (1).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LegalDocument").append(')') }

  override fun fromJson(reader: JsonReader): LegalDocument? {
    reader.beginObject()
    var description: String? = null
    var detailUrl: String? = null
    var detailUrlTitle: String? = null
    var file: File? = null
    // id and ord start as nullable Int, so a missing key stays distinct from a real 0 until the
    // final check.
    var id: Int? = null
    var legalDocumentClauses: List<LegalDocumentClause>? = null
    var name: String? = null
    var ord: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> detailUrl = nullableStringAdapter.fromJson(reader)
        2 -> detailUrlTitle = nullableStringAdapter.fromJson(reader)
        3 -> file = nullableFileAdapter.fromJson(reader)
        // If the int adapter yields null for id or ord, the read fails here, while the key is
        // being read, rather than at the missing-property check.
        4 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> legalDocumentClauses = nullableListOfLegalDocumentClauseAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> ord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ord", "ord", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id or ord throws missingProperty only now, after endObject. For example, {"id": 4}
    // fails on ord, while a missing description simply stays null.
    return LegalDocument(
        description = description,
        detailUrl = detailUrl,
        detailUrlTitle = detailUrlTitle,
        file = file,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        legalDocumentClauses = legalDocumentClauses,
        name = name,
        ord = ord ?: throw Util.missingProperty("ord", "ord", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegalDocument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("detail_url")
    nullableStringAdapter.toJson(writer, value_.detailUrl)
    writer.name("detail_url_title")
    nullableStringAdapter.toJson(writer, value_.detailUrlTitle)
    writer.name("file")
    nullableFileAdapter.toJson(writer, value_.file)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("legal_document_clauses")
    nullableListOfLegalDocumentClauseAdapter.toJson(writer, value_.legalDocumentClauses)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("ord")
    intAdapter.toJson(writer, value_.ord)
    writer.endObject()
  }
}
