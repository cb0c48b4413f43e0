/*
 * Holds the paging and count metadata of a documents response. Every property is nullable, so a
 * key absent from the JSON simply leaves its property null.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentsMeta(
    @Json(name = "current_page")
    val currentPage: Int?,
    @Json(name = "documents_favorited_count")
    val documentsFavoritedCount: Int?,
    @Json(name = "documents_owned_count")
    val documentsOwnedCount: Int?,
    @Json(name = "documents_shared_to_count")
    val documentsSharedToCount: Int?,
    @Json(name = "documents_shared_with_count")
    val documentsSharedWithCount: Int?,
    @Json(name = "documents_visible_by_count")
    val documentsVisibleByCount: Int?,
    @Json(name = "next_page")
    val nextPage: Int?,
    @Json(name = "next_url")
    val nextUrl: String?,
    @Json(name = "per_page")
    val perPage: Int?,
    @Json(name = "prev_page")
    val prevPage: Int?,
    @Json(name = "prev_url")
    val prevUrl: String?,
    @Json(name = "total_count")
    val totalCount: Int?,
    @Json(name = "total_pages")
    val totalPages: Int?
)
