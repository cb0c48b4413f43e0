/*
 * Maps one tag's JSON object to a nullable name and a required taggings count.
 */
package it.calterel.android.model.tag

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tag(
        @Json(name = "name")
        val name: String?,
        @Json(name = "taggings_count")
        val taggingsCount: Int
)
