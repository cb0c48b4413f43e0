/*
 * Wraps one optional DocumentCategory under the JSON key document_category.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentCategoryModel(
    @Json(name = "document_category") val documentCategory: DocumentCategory?
)
