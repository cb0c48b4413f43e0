/*
 * Wraps a DocumentToUpdate under the JSON key "document".
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentToUpdateModel(

    @Json(name = "document")
    val document: DocumentToUpdate
)
