/*
 * Converts HomeItems to and from a JSON object with five list-valued keys, getting element
 * adapters from Moshi through parameterized List types. fromJson collects each list into a local,
 * skips keys it does not know, and builds HomeItems once the object ends. Any key left out stays
 * null rather than becoming an empty list, which HomeItems.isEmpty treats as not empty. toJson
 * writes all five keys in the same order as the options table.
 */
package it.calterel.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import it.calterel.android.model.documents.Document
import it.calterel.android.model.documents.DocumentCategory
import it.calterel.android.model.tag.Tag

class HomeItemsJsonAdapter(moshi: Moshi) : JsonAdapter<HomeItems>() {
  /**
   * Positions here are the branch numbers in fromJson: favorite_documents is 0 and
   * expiring_documents is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favorite_documents",
      "last_processed_documents", "top_categories", "top_tags",
      "expiring_documents")
  /**
   * One adapter serves all three List<Document> fields: favoriteDocuments, lastProcessedDocuments
   * and expiringDocuments.
   */
  private val nullableListOfDocumentAdapter: JsonAdapter<List<Document>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Document::class.java), emptySet(),
      "favoriteDocuments")
  private val nullableListOfDocumentCategoryAdapter: JsonAdapter<List<DocumentCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentCategory::class.java),
      emptySet(), "topCategories")
  private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(),
      "topTags")

  /**
   * 31 is the result length: 21 for the prefix, 9 for HomeItems and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("HomeItems").append(')') }

  override fun fromJson(reader: JsonReader): HomeItems {
    reader.beginObject()
    var favoriteDocuments: List<Document>? = null
    var lastProcessedDocuments: List<Document>? = null
    var topCategories: List<DocumentCategory>? = null
    var topTags: List<Tag>? = null
    var expiringDocuments: List<Document>? = null
    while (reader.hasNext()) {
      // Keys may arrive in any order; a repeated key overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> favoriteDocuments = nullableListOfDocumentAdapter.fromJson(reader)
        1 -> lastProcessedDocuments = nullableListOfDocumentAdapter.fromJson(reader)
        2 -> topCategories = nullableListOfDocumentCategoryAdapter.fromJson(reader)
        3 -> topTags = nullableListOfTagAdapter.fromJson(reader)
        4 -> expiringDocuments = nullableListOfDocumentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeItems(
        favoriteDocuments = favoriteDocuments,
        lastProcessedDocuments = lastProcessedDocuments,
        topCategories = topCategories,
        topTags = topTags,
        expiringDocuments = expiringDocuments
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null lists still have their names written; the writer's serializeNulls setting decides
    // whether they appear in the output.
    writer.beginObject()
    writer.name("favorite_documents")
    nullableListOfDocumentAdapter.toJson(writer, value_.favoriteDocuments)
    writer.name("last_processed_documents")
    nullableListOfDocumentAdapter.toJson(writer, value_.lastProcessedDocuments)
    writer.name("top_categories")
    nullableListOfDocumentCategoryAdapter.toJson(writer, value_.topCategories)
    writer.name("top_tags")
    nullableListOfTagAdapter.toJson(writer, value_.topTags)
    writer.name("expiring_documents")
    nullableListOfDocumentAdapter.toJson(writer, value_.expiringDocuments)
    writer.endObject()
  }
}
