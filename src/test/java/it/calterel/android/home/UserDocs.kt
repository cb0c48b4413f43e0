package it.calterel.android.home

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.server.StubServers

/**
 * An existing user's own documents, made as the user of the app would make them: through the
 * backend stand-in's HTTP API with the user's token (upload a file, then edit title, fields, tags,
 * favourite, share).
 */
class UserDocs(email: String) {
    private val token = StubServers.signInAndGetAccessToken(email)
    private val client = OkHttpClient()

    private fun call(method: String, path: String, body: okhttp3.RequestBody? = null): JsonObject {
        val request = Request.Builder().url("https://localhost/it/api/$path").method(method, body)
            .header("Authorization", "Bearer $token").build()
        client.newCall(request).execute().use { response ->
            val text = response.body!!.string()
            check(response.isSuccessful) { "$method $path: ${response.code} $text" }
            return JsonParser.parseString(text).asJsonObject
        }
    }

    private fun json(root: String, value: JsonObject) =
        JsonObject().apply { add(root, value) }.toString().toRequestBody("application/json".toMediaType())

    /** Uploads a file as a document of the type, then sets title, fields and tags; returns its id. */
    fun create(
        title: String, typeId: Int = 6, tags: List<String> = emptyList(), fields: Map<String, String> = emptyMap(),
        favorite: Boolean = false
    ): Int {
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("document[document_type_id]", typeId.toString())
            .addFormDataPart("document[attachment]", "$title.txt", title.toRequestBody("text/plain".toMediaType()))
            .build()
        val id = call("POST", "documents", upload).getAsJsonObject("document").get("id").asInt
        val edit = JsonObject().apply {
            addProperty("title", title)
            addProperty("reviewed_by_user", true)
            add("tag_list", com.google.gson.JsonArray().apply { tags.forEach { add(it) } })
            add("fields_attributes", com.google.gson.JsonArray().apply {
                fields.forEach { (code, data) -> add(JsonObject().apply { addProperty("code", code); addProperty("data", data) }) }
            })
        }
        call("PUT", "documents/$id", json("document", edit))
        if (favorite) call("POST", "documents/$id/favorite", ByteArray(0).toRequestBody())
        return id
    }

    /** Shares a document for ever with another e-mail; returns the share's id. */
    fun share(id: Int, email: String): Int {
        val share = JsonObject().apply {
            addProperty("email_to", email)
            addProperty("document_id", id.toString())
            addProperty("forever", true)
        }
        return call("POST", "shares", json("share", share)).getAsJsonObject("share").get("id").asInt
    }

    /** Ends a share. */
    fun revoke(shareId: Int) {
        client.newCall(Request.Builder().url("https://localhost/it/api/shares/$shareId").delete()
            .header("Authorization", "Bearer $token").build()).execute().use { check(it.isSuccessful) { "DELETE share: ${it.code}" } }
    }
}
