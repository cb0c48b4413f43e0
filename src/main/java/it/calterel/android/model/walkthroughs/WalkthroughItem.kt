/*
 * Models one walkthrough item, mapping snake_case JSON keys such as call_to_action and
 * walkthrough_id to camelCase properties; every field is declared non-nullable.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalkthroughItem(
  @Json(name = "call_to_action")
  val callToAction: String,
  val description: String,
  @Json(name = "detail_url")
  val detailUrl: String,
  @Json(name = "detail_url_title")
  val detailUrlTitle: String,
  val id: Int,
  @Json(name = "image_background")
  val imageBackground: ImageBackground,
  val title: String,
  @Json(name = "walkthrough_id")
  val walkthroughId: Int
)
