package it.calterel.android.model.documents

import com.squareup.moshi.Json

/**
 * One edited field sent in fields_attributes: the field's code and its new data. No generated
 * adapter exists, so the reflective Kotlin adapter writes it.
 */
data class FieldAttribute(
    @Json(name = "code")
    val code: String?,
    @Json(name = "data")
    val data: String?
)
