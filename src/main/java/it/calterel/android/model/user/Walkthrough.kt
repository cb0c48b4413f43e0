/*
 * Walkthrough entry with a required active flag and id, plus an optional code.
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Walkthrough(
    @Json(name = "active")
    val active: Boolean,
    @Json(name = "code")
    val code: String?,
    @Json(name = "id")
    val id: Int
)
