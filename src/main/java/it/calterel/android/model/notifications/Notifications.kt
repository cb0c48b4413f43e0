/*
 * Describes one notification as parsed from JSON, with its nested notification_category decoded
 * into a NotificationCategory. Every field is nullable, so an absent key becomes null instead of
 * failing.
 */
package it.calterel.android.model.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * viewed_at is typed Any?, so whatever JSON shape arrives (string, number, map or null) is kept as
 * is rather than coerced.
 */
@JsonClass(generateAdapter = true)
data class Notifications(
    @Json(name = "code")
    val code: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "document_id")
    val documentId: Int?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "notifiable_id")
    val notifiableId: Int?,
    @Json(name = "notifiable_type")
    val notifiableType: String?,
    @Json(name = "notifiable_url")
    val notifiableUrl: String?,
    @Json(name = "notification_category")
    val notificationCategory: NotificationCategory?,
    @Json(name = "promoted")
    val promoted: Boolean?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "subject")
    val subject: String?,
    @Json(name = "viewed_at")
    val viewedAt: Any?
)
