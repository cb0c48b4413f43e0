/*
 * Receives home-screen taps on a section, a document (open, approve, options), a category or a
 * tag. Ids may be null.
 */
package it.calterel.android.ui.adapters

import it.calterel.android.model.home.HomeSection
import it.calterel.android.model.tag.Tag

interface HomeSectionListener {
    fun onSectionClicked(homeSection: HomeSection)
    fun onDocumentClicked(id: Int?)
    fun onDocumentToApproveClicked(id: Int?)
    fun onDocumentOptionClicked(id: Int?)
    fun onCategoryClicked(id: Int?, name: String?)
    fun onTagClicked(tag: Tag)
}
