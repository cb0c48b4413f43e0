/*
 * Holds notification counts for created, delivered, viewed, not_viewed and total, each nullable so
 * a missing count reads as null.
 */
package it.calterel.android.model.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsInfo(
    @Json(name = "created")
    val created: Int?,
    @Json(name = "delivered")
    val delivered: Int?,
    @Json(name = "viewed")
    val viewed: Int?,
    @Json(name = "not_viewed")
    val not_viewed: Int?,
    @Json(name = "total")
    val total: Int?,
)
