/*
 * Device JSON record: unique_identifier maps to the required uuid, while id and userId default to
 * null.
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device(
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "unique_identifier")
        val uuid: String,
        @Json(name = "user_id")
        val userId: String? = null
        )
