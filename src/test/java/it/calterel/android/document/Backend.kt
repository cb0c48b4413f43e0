package it.calterel.android.document

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.server.StubServers

/**
 * Plays another device of a user against the backend stand-in, through its HTTP API with the
 * user's token: makes the documents and shares that the tests of a document start from.
 */
object Backend {
    private val client = OkHttpClient()

    /** A 1x1 PNG, for a page. */
    private val PNG = java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    )

    private fun call(email: String, method: String, path: String, body: RequestBody?): JsonObject {
        val request = Request.Builder().url("https://localhost/it/api/$path")
            .header("Authorization", "Bearer " + StubServers.signInAndGetAccessToken(email))
            .method(method, body).build()
        client.newCall(request).execute().use { response ->
            val text = response.body!!.string()
            check(response.isSuccessful) { "${response.code}: $text" }
            return if (text.isEmpty()) JsonObject() else JsonParser.parseString(text).asJsonObject
        }
    }

    private fun json(text: String) = text.toRequestBody("application/json".toMediaType())

    /**
     * A document of the type [typeId] as the app uploads it: [pages] photographed pages of the
     * type's first page type, or a file [attachment]; then, when [fields] are given, its title
     * and fields set and reviewed. Returns its id.
     */
    fun document(
        email: String, typeId: Int, pageTypeId: Int, pages: Int = 1, attachment: String? = null,
        title: String? = null, fields: Map<String, String>? = null
    ): Int {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("document[document_type_id]", typeId.toString())
        for (i in 0 until pages) {
            form.addFormDataPart("document[pages_attributes][$i][page_type_id]", pageTypeId.toString())
            form.addFormDataPart("document[pages_attributes][$i][image]", "page$i.png", PNG.toRequestBody("image/png".toMediaType()))
        }
        if (attachment != null) {
            form.addFormDataPart("document[attachment]", attachment, "Testo".toByteArray().toRequestBody("text/plain".toMediaType()))
        }
        val id = call(email, "POST", "documents", form.build()).getAsJsonObject("document").get("id").asInt
        if (fields != null) {
            val attributes = fields.entries.joinToString(",") { """{"code":"${it.key}","data":"${it.value}"}""" }
            update(email, id, """{"title":"$title","reviewed_by_user":true,"fields_attributes":[$attributes]}""")
        }
        return id
    }

    fun update(email: String, id: Int, document: String) {
        call(email, "PUT", "documents/$id", json("""{"document":$document}"""))
    }

    /** Shares the document with [to] for 30 days; returns the share's id. */
    fun share(email: String, documentId: Int, to: String, pin: Boolean = false): Int {
        val expires = java.time.LocalDate.now().plusDays(30)
        val body = """{"share":{"document_id":"$documentId","email_to":"$to","expires_at":"$expires","has_password":$pin}}"""
        return call(email, "POST", "shares", json(body)).getAsJsonObject("share").get("id").asInt
    }

    fun revoke(email: String, shareId: Int) {
        call(email, "DELETE", "shares/$shareId", null)
    }
}
