/*
 * Holds the user's email and push notification flags; both must be present in JSON.
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Settings(
    @Json(name = "notifications_email")
    val notificationsEmail: Boolean,
    @Json(name = "notifications_push")
    val notificationsPush: Boolean
)
