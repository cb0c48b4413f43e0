/*
 * Holds one document category as read from JSON, with each property bound to its plain or
 * snake_case key.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id and ord are non-null, so a category lacking either cannot be built.
 */
@JsonClass(generateAdapter = true)
data class DocumentCategory(
        @Json(name = "code") val code: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "icon") val icon: Icon?,
        @Json(name = "id") val id: Int,
        @Json(name = "name") val name: String?,
        @Json(name = "ord") val ord: Int,
        @Json(name = "count") val count: Int?,
        @Json(name = "parent_id") val parentId: Int?
)
