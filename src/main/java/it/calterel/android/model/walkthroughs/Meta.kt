/*
 * Holds paging figures from JSON; the next and previous page and URL fields stay untyped as Any?.
 */
package it.calterel.android.model.walkthroughs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    val current_page: Int?,
    val next_page: Any?,
    val next_url: Any?,
    val per_page: Int?,
    val prev_page: Any?,
    val prev_url: Any?,
    val total_count: Int?,
    val total_pages: Int?
)
