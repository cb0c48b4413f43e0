/*
 * Callback used by archive sections to report updates and sorting changes.
 */
package it.calterel.android.ui.archive

import android.content.Intent

interface OnUpdateListener {
    fun onUpdate(section: String, intent: Intent)
    fun onSorting(section: String, isOrderBy: Boolean)
}
