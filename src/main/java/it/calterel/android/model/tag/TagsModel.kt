/*
 * Wraps the JSON tags array as a nullable list of Tag.
 */
package it.calterel.android.model.tag

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagsModel(
        @Json(name = "tags")
        val tags: List<Tag>?
)
