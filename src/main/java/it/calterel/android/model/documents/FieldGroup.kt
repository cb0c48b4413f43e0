/*
 * Holds one group of fields as read from JSON: @Json names map snake_case keys to properties, and
 * id and ord are the only non-nullable values, so both must appear in the input.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import it.calterel.android.model.walkthroughs.ImageBackground

@JsonClass(generateAdapter = true)
data class FieldGroup(
  @Json(name = "code")
  val code: String?,
  @Json(name = "description")
  val description: String?,
  @Json(name = "field_definitions")
  val fieldDefinitions: List<FieldDefinition?>?,
  @Json(name = "id")
  val id: Int,
  @Json(name = "image_background")
  val imageBackground: ImageBackground?,
  @Json(name = "name")
  val name: String?,
  @Json(name = "ord")
  val ord: Int
)
