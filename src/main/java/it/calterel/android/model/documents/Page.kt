/*
 * Describes one numbered page with non-null integer id, number and document id, plus optional
 * timestamps kept as strings, an optional Image, and notes of unfixed type.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Page(
    @Json(name = "created_at")
    val createdAt: String?,

    @Json(name = "document_id")
    val documentId: Int,

    @Json(name = "id")
    val id: Int,

    @Json(name = "image")
    val image: Image?,

    @Json(name = "notes")
    val notes: Any?,

    @Json(name = "number")
    val number: Int,

    @Json(name = "updated_at")
    val updatedAt: String?
)
