/*
 * Pairs a setting's type with its item payload and an optional, mutable position.
 */
package it.calterel.android.model.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemSettingModel (
    val type : ItemSettingType,
    val item : Any,
    var position : Int? = null
)
