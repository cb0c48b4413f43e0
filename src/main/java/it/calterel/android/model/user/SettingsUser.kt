/*
 * Wraps a nullable Settings under the JSON key settings.
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUser(
    @Json(name = "settings")
    val user: Settings?
)
