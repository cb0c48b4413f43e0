/*
 * Wraps JSON whose document_categories key holds the category list; an absent or null key gives
 * null.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentCategoriesModel(
    @Json(name = "document_categories") val documentCategories: List<DocumentCategory>?
)
