/*
 * Groups the optional f, m, home and business entries; each JSON key matches its property name.
 */
package it.calterel.android.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Values(
    @Json(name = "f")
    val f: F?,
    @Json(name = "m")
    val m: M?,
    @Json(name = "home")
    val home: GenericValue?,
    @Json(name = "business")
    val business: GenericValue?
)
