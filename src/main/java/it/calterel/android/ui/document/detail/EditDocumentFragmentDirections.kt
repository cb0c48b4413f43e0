/*
 * Supplies the argument-free navigation action from the edit screen to the tags screen.
 */
package it.calterel.android.ui.document.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class EditDocumentFragmentDirections private constructor() {
  companion object {
    fun fromEditToTagsFragment(): NavDirections = ActionOnlyNavDirections(R.id.fromEditToTagsFragment)
  }
}
