/*
 * Holds one scanned element's id, title and subtitle, all nullable.
 */
package it.calterel.android.model.scanning

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScanElementModel (
    val id: Int?,
    val title: String?,
    val subTitle: String?
)
