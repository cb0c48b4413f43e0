package it.calterel.android.model.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class NotificationsModel.
 *
 * @property notifications: list of notifications
 * @property meta: NotificationsMeta object
 * @constructor Create Notifications model
 */
@JsonClass(generateAdapter = true)
data class NotificationsModel(
    val notifications: List<Notifications>?,
    @Json(name = "meta")
    val meta: NotificationsMeta?
)
