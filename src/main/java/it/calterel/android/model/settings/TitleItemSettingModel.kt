/*
 * Holds a settings section title and whether it sits on top.
 */
package it.calterel.android.model.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleItemSettingModel(
    val text: String,
    val isOnTop: Boolean = false
)
