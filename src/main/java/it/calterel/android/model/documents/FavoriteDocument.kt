/*
 * Models a document read from JSON in which only id, shares_count and user_id must be present;
 * document_type reads the JSON field document_category.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteDocument(
    @Json(name = "document_category")
    val document_type: DocumentType?,
    val fields: List<Field>?,
    val id: Int,
    val notes: String?,
    val pages: List<Page>?,
    @Json(name = "shares_count")
    val shares_count: Int,
    val state: String?,
    @Json(name = "tag_list")
    val tag_list: List<String>?,
    val title: String?,
    @Json(name = "user_id")
    val user_id: Int
)
