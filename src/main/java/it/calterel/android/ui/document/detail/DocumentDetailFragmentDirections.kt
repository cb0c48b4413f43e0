/*
 * Supplies the NavDirections for the two actions leaving the detail screen, each an argument-free
 * ActionOnlyNavDirections wrapping its action id; the private constructor leaves only the
 * companion functions usable.
 */
package it.calterel.android.ui.document.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class DocumentDetailFragmentDirections private constructor() {
    companion object {

        fun fromDetailToEditDocumentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.fromDetailToEditDocumentFragment)

        fun fromDetailToDocumentOptionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.fromDetailToDocumentOptionsFragment)
    }
}
