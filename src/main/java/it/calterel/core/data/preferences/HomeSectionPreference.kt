/*
 * Serializable record of one home section's position and enabled flag.
 */
package it.calterel.core.data.preferences

import kotlinx.serialization.Serializable

@Serializable
data class HomeSectionPreference(var index: Int, var enabled: Boolean, var section: Section)
