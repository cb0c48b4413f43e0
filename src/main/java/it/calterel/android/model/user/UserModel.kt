/*
 * Wraps an optional User, read from and written under key "user".
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserModel(
    @Json(name = "user")
    val user: User?
)
