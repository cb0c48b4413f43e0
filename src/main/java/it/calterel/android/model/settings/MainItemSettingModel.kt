/*
 * Holds a main setting row's text and action, plus the optional flags hasHandle, switchValue and
 * isNew.
 */
package it.calterel.android.model.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainItemSettingModel (
    val text: String,
    val hasHandle : Boolean = false,
    val switchValue : Boolean? = null,
    val isNew: Boolean? = null,
    val action : SettingAction
)
