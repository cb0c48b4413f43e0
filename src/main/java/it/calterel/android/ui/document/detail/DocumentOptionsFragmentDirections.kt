/*
 * Builds the navigation actions from the document options screen to the edit-document and tags
 * screens; neither carries arguments.
 */
package it.calterel.android.ui.document.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class DocumentOptionsFragmentDirections private constructor() {
  companion object {
    fun fromOptionsToEditDocumentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.fromOptionsToEditDocumentFragment)

    fun fromOptionsToTagsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.fromOptionsToTagsFragment)
  }
}
