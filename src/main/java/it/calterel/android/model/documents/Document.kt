/*
 * Holds one document record read from JSON by Moshi through a generated adapter, with each
 * property bound to the snake_case key in its @Json annotation. All properties are var so that
 * update can refresh an existing instance in place from a newer copy. Only a subset is refreshed:
 * id, userId, pages, attachment, image, createdAt, historyItems and the other omitted properties
 * keep their current values.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.calterel.android.model.documents.history.HistoryItem
import it.calterel.android.model.share.Share

/**
 * The Boolean and Int properties are non-null and have no defaults, so the generated adapter
 * throws when their keys are missing or null. Nullable properties become null when their keys are
 * absent.
 */
@JsonClass(generateAdapter = true)
data class Document(
    @Json(name = "attachment")
    var attachment: Attachment?,
    @Json(name = "created_at")
    var createdAt: String?,
    @Json(name = "current_user_is_owner")
    var currentUserIsOwner: Boolean,
    @Json(name = "document_type")
    var documentType: DocumentType?,
    @Json(name = "favorited_by_current_user")
    var favoritedByCurrentUser: Boolean,
    @Json(name = "favoritor_ids")
    var favoritorIds: List<Any>?,
    @Json(name = "fields")
    var fields: List<Field>?,

    @Json(name = "from_share") var fromShare: Any?,

    @Json(name = "has_watermark")
    var hasWatermark: Boolean,
    @Json(name = "has_password")
    var hasPassword: Boolean,
    @Json(name = "history_items")
    var historyItems: List<HistoryItem>?,
    @Json(name = "id")
    var id: Int,

    @Json(name = "image")
    var image: Image?,
    @Json(name = "meta_values")
    var metaValues: MetaValues?,
    @Json(name = "notes") var notes: Any?,
    @Json(name = "pages")
    var pages: List<Page>?,

    @Json(name = "password_hash")
    var passwordHash: Any?,

    @Json(name = "reviewed_by_user")
    var reviewedByUser: Boolean,
    @Json(name = "shareable_by_current_user")
    var shareableByCurrentUser: Boolean,
    @Json(name = "shares")
    var shares: List<Share>?,
    @Json(name = "shares_count")
    var sharesCount: Int,
    @Json(name = "state")
    var state: String?,
    @Json(name = "subtitle")
    var subtitle: String?,
    @Json(name = "tag_list")
    var tagList: List<String>?,
    @Json(name = "title")
    var title: String?,

    @Json(name = "updated_at")
    var updatedAt: String?,

    @Json(name = "user_id")
    var userId: Int,

    @Json(name = "user_initials")
    var userInitials: String?,
    @Json(name = "user_name")
    var userName: String?
) {
    // Overwrites this instance's values with those of document, so any holder of this object sees
    // the new values without being handed a new one. id is neither compared nor copied, so nothing
    // here checks that both objects describe the same record.
    fun update (document: Document) {
        // Each value is assigned as is, with no merging. A null in document, for example tagList =
        // null, replaces a non-null list here. Lists and nested objects end up shared by reference
        // with document.
        title = document.title
        fields = document.fields
        reviewedByUser = document.reviewedByUser
        subtitle = document.subtitle
        state = document.state
        shares = document.shares
        tagList = document.tagList
        favoritorIds = document.favoritorIds
        favoritedByCurrentUser = document.favoritedByCurrentUser
        hasPassword = document.hasPassword
        hasWatermark = document.hasWatermark
        passwordHash = document.passwordHash
        metaValues = document.metaValues
        shareableByCurrentUser = document.shareableByCurrentUser
        updatedAt = document.updatedAt
    }

}
