/*
 * Converts a Share to and from a JSON object with snake_case keys, using one Moshi adapter per
 * property type, each built once in the constructor. Reading walks the object's keys and stores
 * each known value in a local. It also records in a bitmask which defaulted parameters were
 * present. The mask then picks either the plain constructor or a reflective call to Kotlin's
 * default-argument constructor, which is cached in a field. Writing emits all 19 keys in one fixed
 * order.
 */
package it.calterel.android.model.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import it.calterel.android.model.documents.Document
import it.calterel.android.model.user.User
import java.lang.reflect.Constructor

@Suppress("unused")
class ShareJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Share>() {
    /**
     * The position of each name is the index selectName returns, so this order must stay in step
     * with the when branches in fromJson and the bits they clear. Adding a key needs a new index,
     * a new branch and a new bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "delegable",
            "near_expiration",
            "document_id",
            "email_to",
            "expires_at",
            "forever",
            "id",
            "state",
            "signature",
            "user_from_id",
            "user_to_id",
            "user_from",
            "user_to",
            "viewed_at",
            "url",
            "password_hash",
            "has_watermark",
            "has_password",
            "document")
    /**
     * One adapter serves every property of its type, and the last argument names only the first
     * such property. Boxed classes are requested so that a JSON null can come back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "delegable")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "documentId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")
    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
            emptySet(), "userFrom")
    private val nullableDocumentAdapter: JsonAdapter<Document?> =
        moshi.adapter(Document::class.java, emptySet(), "document")

    /**
     * Caches the constructor found by reflection so the lookup runs once. Volatile makes the
     * stored value visible to other threads. If two first calls race, each looks it up and stores
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Share>? = null

    /**
     * The capacity 27 is the exact length of the result: 21 characters of prefix, 5 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Share").append(')')
    }

    override fun fromJson(reader: JsonReader): Share {
        var delegable: Boolean? = null
        var nearExpiration: Boolean? = null
        var documentId: String? = null
        var emailTo: String? = null
        var expiresAt: String? = null
        var forever: Boolean? = null
        var id: Int? = null
        var state: String? = null
        var signature: String? = null
        var userFromId: Int? = null
        var userToId: Int? = null
        var userFrom: User? = null
        var userTo: User? = null
        var viewedAt: String? = null
        var url: String? = null
        var passwordHash: String? = null
        var hasWatermark: Boolean? = null
        var hasPassword: Boolean? = null
        var document: Document? = null
        // Starts with all 32 bits set, meaning "use the default" for every parameter. Each known
        // key that is read clears bit n for option n. For example, reading "id" (option 6) clears
        // 0x40.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value. An explicit JSON null still clears the
            // bit, so that parameter receives null rather than its default.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    delegable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    nearExpiration = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // documentId is stored but clears no bit, so whether this key was present never
                // changes the mask or the constructor path chosen.
                2 -> documentId = nullableStringAdapter.fromJson(reader)
                3 -> {
                    emailTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    forever = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    signature = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    userFromId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    userToId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    userFrom = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    userTo = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    viewedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    passwordHash = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    hasWatermark = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    hasPassword = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    document = nullableDocumentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
            }
        }
        reader.endObject()
        // -524284 is -1 with bits 0 through 18 cleared (-524288), plus bit 0x4 left set. That is
        // the state after every defaulted key has appeared, and documentId never clears 0x4. If,
        // say, only "url" is missing, mask0 is -524284 + 0x4000 = -507900 and the reflective path
        // runs.
        return if (mask0 == -524284) {
            // All parameters with defaults are set, invoke the constructor directly
            Share(
                    delegable = delegable,
                    nearExpiration = nearExpiration,
                    documentId = documentId,
                    emailTo = emailTo,
                    expiresAt = expiresAt,
                    forever = forever,
                    id = id,
                    state = state,
                    signature = signature,
                    userFromId = userFromId,
                    userToId = userToId,
                    userFrom = userFrom,
                    userTo = userTo,
                    viewedAt = viewedAt,
                    url = url,
                    passwordHash = passwordHash,
                    hasWatermark = hasWatermark,
                    hasPassword = hasPassword,
                    document = document)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Share> =
                this.constructorRef ?:
                Share::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, User::class.java, User::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Document::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's declared order, then the mask, then null for the
            // marker slot. For each set bit in the mask, Kotlin substitutes that parameter's
            // declared default for the value passed. Reflection wraps any exception the
            // constructor throws in an InvocationTargetException.
            localConstructor.newInstance(
                    delegable,
                    nearExpiration,
                    documentId,
                    emailTo,
                    expiresAt,
                    forever,
                    id,
                    state,
                    signature,
                    userFromId,
                    userToId,
                    userFrom,
                    userTo,
                    viewedAt,
                    url,
                    passwordHash,
                    hasWatermark,
                    hasPassword,
                    document,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Share?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list. A null property still goes
        // through its nullable adapter, and the writer's serializeNulls setting decides whether it
        // appears as an explicit null.
        writer.beginObject()
        writer.name("delegable")
        nullableBooleanAdapter.toJson(writer, value_.delegable)
        writer.name("near_expiration")
        nullableBooleanAdapter.toJson(writer, value_.nearExpiration)
        writer.name("document_id")
        nullableStringAdapter.toJson(writer, value_.documentId)
        writer.name("email_to")
        nullableStringAdapter.toJson(writer, value_.emailTo)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.name("forever")
        nullableBooleanAdapter.toJson(writer, value_.forever)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value_.signature)
        writer.name("user_from_id")
        nullableIntAdapter.toJson(writer, value_.userFromId)
        writer.name("user_to_id")
        nullableIntAdapter.toJson(writer, value_.userToId)
        writer.name("user_from")
        // The nested users are written in full by the User adapter, next to the separate
        // user_from_id and user_to_id values. Nothing here checks that the ids and the objects
        // agree.
        nullableUserAdapter.toJson(writer, value_.userFrom)
        writer.name("user_to")
        nullableUserAdapter.toJson(writer, value_.userTo)
        writer.name("viewed_at")
        nullableStringAdapter.toJson(writer, value_.viewedAt)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("password_hash")
        nullableStringAdapter.toJson(writer, value_.passwordHash)
        writer.name("has_watermark")
        nullableBooleanAdapter.toJson(writer, value_.hasWatermark)
        writer.name("has_password")
        nullableBooleanAdapter.toJson(writer, value_.hasPassword)
        writer.name("document")
        // The nested Document is written by the Document adapter that Moshi resolved in the
        // constructor, so its keys follow that adapter's rules.
        nullableDocumentAdapter.toJson(writer, value_.document)
        writer.endObject()
    }
}
