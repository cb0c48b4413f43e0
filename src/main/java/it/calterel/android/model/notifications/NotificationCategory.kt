/*
 * Holds one notification category as read from JSON, every field nullable, with the four template
 * fields mapped to snake_case keys such as template_notification_subject.
 */
package it.calterel.android.model.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationCategory(
    val code: String?,
    val description: String?,
    val id: Int?,
    val name: String?,
    @Json(name = "template_message")
    val templateMessage: String?,
    @Json(name = "template_notification_message")
    val templateNotificationMessage: String?,
    @Json(name = "template_notification_subject")
    val templateNotificationSubject: String?,
    @Json(name = "template_subject")
    val templateSubject: String?
)
