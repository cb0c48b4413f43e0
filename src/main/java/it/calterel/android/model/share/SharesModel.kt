/*
 * Wraps a nullable list of Share objects under a JSON "shares" key.
 */
package it.calterel.android.model.share

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharesModel(@Json(name = "shares") val shares: List<Share>?)
