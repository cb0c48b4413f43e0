/*
 * Converts a Document to and from a JSON object with snake_case keys using Moshi. The constructor
 * fetches one delegate adapter per value type from the given Moshi instance, and both directions
 * send each property through its matching delegate. fromJson matches each key against the options
 * table by index and holds values in local nullable variables. It builds the Document only after
 * the whole object is read, so key order in the input does not matter. toJson writes the 29 keys
 * in the same order as the options table.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import it.calterel.android.model.documents.history.HistoryItem
import it.calterel.android.model.share.Share

/**
 * Delegates are held as fields so each one is looked up once per adapter instance, not on every
 * call. The third argument to each moshi.adapter call names the property for Moshi's lookup
 * diagnostics.
 */
class DocumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Document>() {
  /**
   * Each name's position here is its case number in fromJson's when, for example "id" is 11.
   * Inserting or reordering a name shifts every later index, so the cases must be renumbered to
   * match. selectName returns -1 for any key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachment", "created_at",
      "current_user_is_owner", "document_type", "favorited_by_current_user", "favoritor_ids",
      "fields", "from_share", "has_watermark", "has_password", "history_items", "id", "image",
      "meta_values", "notes", "pages", "password_hash", "reviewed_by_user",
      "shareable_by_current_user", "shares", "shares_count", "state", "subtitle", "tag_list",
      "title", "updated_at", "user_id", "user_initials", "user_name")

  private val nullableAttachmentAdapter: JsonAdapter<Attachment?> = moshi.adapter(Attachment::class.java, emptySet(),
      "attachment")

  /**
   * Shared by all seven nullable string keys (created_at, state, subtitle, title, updated_at,
   * user_initials, user_name), even though the lookup names it createdAt.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")

  /**
   * Shared by all six Boolean keys, and each of them is required. Every read in fromJson is
   * followed by an unexpectedNull check that names both the Kotlin property and its JSON key.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "currentUserIsOwner")

  private val nullableDocumentTypeAdapter: JsonAdapter<DocumentType?> =
      moshi.adapter(DocumentType::class.java, emptySet(), "documentType")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
      emptySet(), "favoritorIds")

  private val nullableListOfFieldAdapter: JsonAdapter<List<Field>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Field::class.java),
      emptySet(), "fields")

  /**
   * Untyped delegate shared by from_share, notes and password_hash, so these values come back as
   * whatever Moshi's Object adapter produces: maps, lists, strings, doubles, booleans or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
      emptySet(), "fromShare")

  private val nullableListOfHistoryItemAdapter: JsonAdapter<List<HistoryItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HistoryItem::class.java),
      emptySet(), "historyItems")

  /**
   * Shared by id, shares_count and user_id, and all three are required in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  private val nullableMetaValuesAdapter: JsonAdapter<MetaValues?> =
      moshi.adapter(MetaValues::class.java, emptySet(), "metaValues")

  private val nullableListOfPageAdapter: JsonAdapter<List<Page>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Page::class.java),
      emptySet(), "pages")

  private val nullableListOfShareAdapter: JsonAdapter<List<Share>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Share::class.java),
      emptySet(), "shares")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "tagList")

  /**
   * Returns a fixed label naming the Document type. The 30 passed to buildString matches its
   * length: 20 characters of prefix, 8 for the type name and 2 for the parentheses.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Document").append(')')
      }

  override fun fromJson(reader: JsonReader): Document {
      // Every slot starts as null. After the loop, null means the key was absent or, for optional
      // properties, that its JSON value was null. The required ones are told apart by the elvis
      // checks when the Document is built.
      var attachment: Attachment? = null
      var createdAt: String? = null
      var currentUserIsOwner: Boolean? = null
      var documentType: DocumentType? = null
      var favoritedByCurrentUser: Boolean? = null
      var favoritorIds: List<Any>? = null
      var fields: List<Field>? = null
      var fromShare: Any? = null
      var hasWatermark: Boolean? = null
      var hasPassword: Boolean? = null
      var historyItems: List<HistoryItem>? = null
      var id: Int? = null
      var image: Image? = null
      var metaValues: MetaValues? = null
      var notes: Any? = null
      var pages: List<Page>? = null
      var passwordHash: Any? = null
      var reviewedByUser: Boolean? = null
      var shareableByCurrentUser: Boolean? = null
      var shares: List<Share>? = null
      var sharesCount: Int? = null
      var state: String? = null
      var subtitle: String? = null
      var tagList: List<String>? = null
      var title: String? = null
      var updatedAt: String? = null
      var userId: Int? = null
      var userInitials: String? = null
      var userName: String? = null

      reader.beginObject()
      // A key that appears twice is read twice and the later value overwrites the earlier one, so
      // the last occurrence wins.
      while (reader.hasNext()) {
          // selectName consumes the name only when it matches. On -1 the name is still pending,
          // which is why the fallback skips the name before skipping its value.
          when (reader.selectName(options)) {
              0 -> attachment = nullableAttachmentAdapter.fromJson(reader)
              1 -> createdAt = nullableStringAdapter.fromJson(reader)
              // A required key present with a null result throws here, before the rest of the
              // object is read. A required key that never appears is caught later by
              // missingProperty.
              2 -> currentUserIsOwner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "currentUserIsOwner",
                  "current_user_is_owner",
                  reader
              )
              3 -> documentType = nullableDocumentTypeAdapter.fromJson(reader)
              4 -> favoritedByCurrentUser = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("favoritedByCurrentUser", "favorited_by_current_user", reader)
              // The elements are untyped, so numeric ids arrive as doubles from Moshi's Object
              // adapter.
              5 -> favoritorIds = nullableListOfAnyAdapter.fromJson(reader)
              6 -> fields = nullableListOfFieldAdapter.fromJson(reader)
              7 -> fromShare = nullableAnyAdapter.fromJson(reader)
              8 -> hasWatermark = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasWatermark", "has_watermark", reader)
              9 -> hasPassword = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPassword", "has_password", reader)
              10 -> historyItems = nullableListOfHistoryItemAdapter.fromJson(reader)
              11 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
              12 -> image = nullableImageAdapter.fromJson(reader)
              13 -> metaValues = nullableMetaValuesAdapter.fromJson(reader)
              14 -> notes = nullableAnyAdapter.fromJson(reader)
              15 -> pages = nullableListOfPageAdapter.fromJson(reader)
              16 -> passwordHash = nullableAnyAdapter.fromJson(reader)
              17 -> reviewedByUser = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("reviewedByUser", "reviewed_by_user", reader)
              18 -> shareableByCurrentUser = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("shareableByCurrentUser", "shareable_by_current_user", reader)
              19 -> shares = nullableListOfShareAdapter.fromJson(reader)
              20 -> sharesCount = intAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("sharesCount", "shares_count", reader)
              21 -> state = nullableStringAdapter.fromJson(reader)
              22 -> subtitle = nullableStringAdapter.fromJson(reader)
              23 -> tagList = nullableListOfStringAdapter.fromJson(reader)
              24 -> title = nullableStringAdapter.fromJson(reader)
              25 -> updatedAt = nullableStringAdapter.fromJson(reader)
              26 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
              27 -> userInitials = nullableStringAdapter.fromJson(reader)
              28 -> userName = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skips the whole value, including any nested object or array, so unknown
                  // structures are ignored entirely.
                  reader.skipValue()
                  }
              }
          }
      // Consumes the closing brace. Anything after this object stays in the reader for the caller.
      reader.endObject()
      // Kotlin evaluates these arguments in the order written, so when several required keys are
      // missing, the first one in this list is the one reported. For example, input {"id":5}
      // passes the id check but fails first at currentUserIsOwner.
      return Document(
          attachment = attachment,
          createdAt = createdAt,
          currentUserIsOwner = currentUserIsOwner ?: throw Util.missingProperty("currentUserIsOwner",
              "current_user_is_owner", reader),
          documentType = documentType,
          favoritedByCurrentUser = favoritedByCurrentUser ?: throw Util.missingProperty("favoritedByCurrentUser",
              "favorited_by_current_user", reader),
          favoritorIds = favoritorIds,
          fields = fields,
          fromShare = fromShare,
          hasWatermark = hasWatermark ?: throw Util.missingProperty("hasWatermark", "has_watermark", reader),
          hasPassword = hasPassword ?: throw Util.missingProperty("hasPassword", "has_password", reader),
          historyItems = historyItems,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          image = image,
          metaValues = metaValues,
          notes = notes,
          pages = pages,
          passwordHash = passwordHash,
          reviewedByUser = reviewedByUser ?: throw Util.missingProperty("reviewedByUser", "reviewed_by_user", reader),
          shareableByCurrentUser = shareableByCurrentUser ?: throw Util.missingProperty("shareableByCurrentUser",
              "shareable_by_current_user", reader),
          shares = shares,
          sharesCount = sharesCount ?: throw Util.missingProperty("sharesCount", "shares_count", reader),
          state = state,
          subtitle = subtitle,
          tagList = tagList,
          title = title,
          updatedAt = updatedAt,
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          userInitials = userInitials,
          userName = userName
          )
      }

  override fun toJson(
    writer: JsonWriter,
    value_: Document?
  ) {
      // A null Document is rejected instead of being written as a JSON null.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Nullable properties go through nullable delegates, which pass a null value on to the
      // writer. The writer's serializeNulls setting then decides whether that key appears in the
      // output at all.
      writer.beginObject()
      writer.name("attachment")
      nullableAttachmentAdapter.toJson(writer, value_.attachment)
      writer.name("created_at")
      nullableStringAdapter.toJson(writer, value_.createdAt)
      writer.name("current_user_is_owner")
      // Required Boolean and Int properties are always written with a value, since they cannot be
      // null.
      booleanAdapter.toJson(writer, value_.currentUserIsOwner)
      writer.name("document_type")
      nullableDocumentTypeAdapter.toJson(writer, value_.documentType)
      writer.name("favorited_by_current_user")
      booleanAdapter.toJson(writer, value_.favoritedByCurrentUser)
      writer.name("favoritor_ids")
      nullableListOfAnyAdapter.toJson(writer, value_.favoritorIds)
      writer.name("fields")
      nullableListOfFieldAdapter.toJson(writer, value_.fields)
      writer.name("from_share")
      nullableAnyAdapter.toJson(writer, value_.fromShare)
      writer.name("has_watermark")
      booleanAdapter.toJson(writer, value_.hasWatermark)
      writer.name("has_password")
      booleanAdapter.toJson(writer, value_.hasPassword)
      writer.name("history_items")
      nullableListOfHistoryItemAdapter.toJson(writer, value_.historyItems)
      writer.name("id")
      // id, shares_count and user_id all reuse the same Int delegate.
      intAdapter.toJson(writer, value_.id)
      writer.name("image")
      nullableImageAdapter.toJson(writer, value_.image)
      writer.name("meta_values")
      nullableMetaValuesAdapter.toJson(writer, value_.metaValues)
      writer.name("notes")
      nullableAnyAdapter.toJson(writer, value_.notes)
      writer.name("pages")
      nullableListOfPageAdapter.toJson(writer, value_.pages)
      writer.name("password_hash")
      nullableAnyAdapter.toJson(writer, value_.passwordHash)
      writer.name("reviewed_by_user")
      booleanAdapter.toJson(writer, value_.reviewedByUser)
      writer.name("shareable_by_current_user")
      booleanAdapter.toJson(writer, value_.shareableByCurrentUser)
      writer.name("shares")
      nullableListOfShareAdapter.toJson(writer, value_.shares)
      writer.name("shares_count")
      intAdapter.toJson(writer, value_.sharesCount)
      writer.name("state")
      nullableStringAdapter.toJson(writer, value_.state)
      writer.name("subtitle")
      nullableStringAdapter.toJson(writer, value_.subtitle)
      writer.name("tag_list")
      nullableListOfStringAdapter.toJson(writer, value_.tagList)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("updated_at")
      nullableStringAdapter.toJson(writer, value_.updatedAt)
      writer.name("user_id")
      intAdapter.toJson(writer, value_.userId)
      writer.name("user_initials")
      nullableStringAdapter.toJson(writer, value_.userInitials)
      writer.name("user_name")
      nullableStringAdapter.toJson(writer, value_.userName)
      // Closing the object is left to this method. The caller still owns the writer and must flush
      // or close it.
      writer.endObject()
      }
  }
