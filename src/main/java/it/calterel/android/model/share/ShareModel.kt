/*
 * Wraps one nullable, reassignable Share under a JSON "share" key.
 */
package it.calterel.android.model.share

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareModel(@Json(name = "share") var share: Share?)
