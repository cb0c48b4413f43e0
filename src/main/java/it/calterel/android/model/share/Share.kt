/*
 * Holds one share record as read from or written to JSON, with each property tied to its
 * snake_case JSON key. The sending and receiving users appear both as ids and as nested User
 * objects, and the document both as an id and as a nested Document. Every property is a nullable
 * var.
 */
package it.calterel.android.model.share

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import it.calterel.android.model.documents.Document
import it.calterel.android.model.user.User

@JsonClass(generateAdapter = true)
data class Share(

    @Json(name = "delegable") var delegable: Boolean? = null,

    @Json(name = "near_expiration") var nearExpiration: Boolean? = null,

    @Json(name = "document_id") var documentId: String?,

    @Json(name = "email_to") var emailTo: String? = null,

    @Json(name = "expires_at") var expiresAt: String? = null,

    @Json(name = "forever") var forever: Boolean? = null,

    @Json(name = "id") var id: Int? = null,

    @Json(name = "state") var state: String? = null,

    @Json(name = "signature") var signature: String? = null,

    @Json(name = "user_from_id") var userFromId: Int? = null,

    @Json(name = "user_to_id") var userToId: Int? = null,

    @Json(name = "user_from") var userFrom: User? = null,

    @Json(name = "user_to") var userTo: User? = null,

    @Json(name = "viewed_at") var viewedAt: String? = null,

    @Json(name = "url") var url: String? = null,

    @Json(name = "password_hash") var passwordHash: String? = null,

    @Json(name = "has_watermark") var hasWatermark: Boolean? = null,

    @Json(name = "has_password") var hasPassword: Boolean? = null,

    @Json(name = "document") var document: Document? = null

)
