/*
 * Pairs a Section value with optional category, tag and document lists, each null by default, and
 * looks up the section's display title in string resources.
 */
package it.calterel.android.model.home

import android.content.Context
import it.calterel.android.R
import it.calterel.android.model.documents.Document
import it.calterel.android.model.documents.DocumentCategory
import it.calterel.android.model.tag.Tag
import it.calterel.core.data.preferences.Section

data class HomeSection(
    val section: Section,
    val categories: List<DocumentCategory>? = null,
    val tags: List<Tag>? = null,
    val docs: List<Document>? = null
) {
    /**
     * The when has no else branch, so it must cover every Section case; adding a case to Section
     * without a branch here stops compilation.
     */
    fun getTitle(context: Context): String =
        when (section) {
            Section.FAVORITE_DOCUMENTS -> context.resources.getString(R.string.kipy_archive_tab_favourites)
            Section.LAST_PROCESSED -> context.resources.getString(R.string.kipy_home_section_lastprocessed)
            Section.TOP_CATEGORIES -> context.resources.getString(R.string.kipy_home_section_categories)
            Section.TOP_TAGS -> context.resources.getString(R.string.kipy_home_section_tags)
            Section.EXPIRING_DOCUMENTS -> context.resources.getString(R.string.kipy_home_section_expiring)
        }
}
