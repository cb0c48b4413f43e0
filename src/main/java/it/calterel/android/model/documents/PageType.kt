/*
 * Page type record read by Moshi, where id, min and max are required and text fields are nullable.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageType(
    val code: String?,
    val description: String?,
    @Json(name = "document_type")
    val documentType: String?,
    val id: Int,
    val max: Int,
    val min: Int,
    val name: String?
)
