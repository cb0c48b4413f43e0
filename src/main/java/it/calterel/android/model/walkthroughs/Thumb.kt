/*
 * Holds a single nullable image URL, read from the JSON key url.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Thumb(
  val url: String?
)
