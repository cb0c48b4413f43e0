package it.calterel.android.model.documents

import com.squareup.moshi.Json

/**
 * The file uploaded as a document; url may be absent or null. No generated adapter exists, so the
 * reflective Kotlin adapter reads it.
 */
data class Attachment(
    @Json(name = "url")
    val url: String?
)
