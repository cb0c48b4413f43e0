/*
 * Holds a user profile as mutable properties mapped to snake_case JSON keys through @Json, with a
 * Moshi adapter generated for it.
 */
package it.calterel.android.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class User (
    @Json(name = "address")
    var address: String?,
    @Json(name = "auth0_id")
    var auth0Id: String?,
    @Json(name = "birth_date")
    var birthDate: String?,
    @Json(name = "city")
    var city: String?,
    @Json(name = "country")
    var country: String?,
    @Json(name = "email")
    var email: String?,
    @Json(name = "firstname")
    var firstname: String?,
    @Json(name = "initials")
    @Transient val initials: String? = null,
    @Json(name = "id")
    var id: Int,
    @Json(name = "lastname")
    var lastname: String?,
    @Json(name = "legal_consents_attributes")
    var legalConsentsAttributes: MutableList<LegalConsentAttributes>? = ArrayList(),
    @Json(name = "legal_consents_completed")
    var legalConsentsCompleted: Boolean? = null,
    @Json(name = "state_province")
    var stateProvince: String?,

    @Json(name = "zipcode")
    var zipcode: String?,
    @Json(name = "settings")
    var settings: Settings?,
    @Json(name = "calendar_url")
    var calendarUrl: String? = null
    )
