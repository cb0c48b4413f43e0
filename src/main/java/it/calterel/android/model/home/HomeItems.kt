/*
 * Holds five nullable lists of documents, categories and tags, each bound to a snake_case JSON
 * key, and tests whether they all came back empty.
 */
package it.calterel.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.calterel.android.model.documents.Document
import it.calterel.android.model.documents.DocumentCategory
import it.calterel.android.model.tag.Tag

@JsonClass(generateAdapter = true)
data class HomeItems(
    @Json(name = "favorite_documents") val favoriteDocuments: List<Document>?,
    @Json(name = "last_processed_documents") val lastProcessedDocuments: List<Document>?,
    @Json(name = "top_categories") val topCategories: List<DocumentCategory>?,
    @Json(name = "top_tags") val topTags: List<Tag>?,
    @Json(name = "expiring_documents") val expiringDocuments: List<Document>?
) {

    // True only when every list is present and empty.
    fun isEmpty(): Boolean {
        // The safe-call comparison turns a null list into false: with four empty lists and
        // expiringDocuments null, the result is false.
        return (favoriteDocuments?.isEmpty() == true) && (lastProcessedDocuments?.isEmpty() == true) &&
            (topCategories?.isEmpty() == true) && (topTags?.isEmpty() == true) &&
            (expiringDocuments?.isEmpty() == true)
    }
}
