package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * highlight, id, ord and required are required; every other key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class FieldDefinition(
    @Json(name = "code")
    val code: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "field_type")
    val fieldType: String?,
    @Json(name = "help_text")
    val helpText: String?,
    @Json(name = "highlight")
    val highlight: Boolean,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String?,
    @Json(name = "options")
    val options: String?,
    @Json(name = "ord")
    val ord: Int,
    @Json(name = "placeholder")
    val placeholder: String?,
    @Json(name = "required")
    val required: Boolean,
    @Json(name = "validation_regexp")
    val validationRegexp: String?,
    @Json(name = "values")
    val values: Values?
)
