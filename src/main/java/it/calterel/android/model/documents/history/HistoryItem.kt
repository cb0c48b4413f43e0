/*
 * Holds one history entry read from JSON, with each property bound to a snake_case key by @Json.
 * Only id and historiableId are non-null Int. data and userId are typed Any?, so whatever JSON
 * value arrives is kept as the generic structure Moshi builds for it.
 */
package it.calterel.android.model.documents.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItem(
    @Json(name = "code")
    val code: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "data")
    val `data`: Any?,
    @Json(name = "datetime")
    val datetime: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "historiable_id")
    val historiableId: Int,
    @Json(name = "historiable_type")
    val historiableType: String?,
    @Json(name = "history_item_category")
    val historyItemCategory: HistoryItemCategory?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "message")
    val message: String?,
    @Json(name = "subject")
    val subject: String?,
    @Json(name = "user_id")
    val userId: Any?,
    @Json(name = "user_name")
    val userName: String?
)
