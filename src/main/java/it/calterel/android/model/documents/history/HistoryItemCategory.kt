/*
 * Describes a category that a HistoryItem can carry, with its name, code and template texts.
 * HistoryItemCategoryJsonAdapter reads and writes it, and id is the only key it requires.
 */
package it.calterel.android.model.documents.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItemCategory(
    @Json(name = "code")
    val code: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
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
