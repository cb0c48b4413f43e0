/*
 * Serializable section names that HomeSectionPreference entries refer to.
 */
package it.calterel.core.data.preferences

import kotlinx.serialization.Serializable

@Serializable
enum class Section {
    FAVORITE_DOCUMENTS,
    LAST_PROCESSED,
    TOP_CATEGORIES,
    TOP_TAGS,
    EXPIRING_DOCUMENTS

}
