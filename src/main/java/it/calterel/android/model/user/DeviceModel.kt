/*
 * Wraps a single Device under the JSON key device.
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceModel(@Json(name = "device") val device: Device)
