package it.calterel.android.model.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class for NotificationsMeta
 *
 * @constructor Create Notifications meta
 */
@JsonClass(generateAdapter = true)
data class NotificationsMeta(
    @Json(name = "current_page")
    val currentPage: Int?,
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
