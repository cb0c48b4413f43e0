/*
 * Holds a partial update to a document. Every field is nullable and defaults to null, and each one
 * maps to the snake_case JSON key in its annotation.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentToUpdate(

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "reviewed_by_user")
    var reviewed_by_user: Boolean? = null,

    @Json(name = "tag_list")
    var tagList: MutableList<String>? = null,

    @Json(name = "fields_attributes")
    var fieldsAttributes: MutableList<FieldAttribute>? = null
)
