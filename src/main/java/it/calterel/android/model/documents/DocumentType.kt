/*
 * Holds one document type as read from JSON, with snake_case keys mapped onto properties; only id
 * and ord are non-null, and every other field may be absent or null.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentType(
    @Json(name = "code")
    val code: String?,
    @Json(name = "document_category")
    val documentCategory: DocumentCategory?,
    @Json(name = "field_groups")
    val fieldGroups: List<FieldGroup?>?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String?,
    @Json(name = "ord")
    val ord: Int,
    @Json(name = "page_types")
    val pageTypes: List<PageType?>?,
    @Json(name = "share_days")
    val shareDays: List<ShareDay?>?
)
