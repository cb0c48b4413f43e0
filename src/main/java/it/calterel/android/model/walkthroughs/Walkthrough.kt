/*
 * Models one walkthrough whose fields are all optional; its item list is read from the JSON key
 * walkthrough_items.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Walkthrough(
  val active: Boolean?,
  val code: String?,
  val description: String?,
  val id: Int?,
  val name: String?,
  @Json(name = "walkthrough_items")
  val walkthroughItems: List<WalkthroughItem>?
)
