/*
 * Wraps an optional SettingsUser under the JSON key "user".
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class SettingsUserModel(
    @Json(name = "user")
    val user: SettingsUser?
)
