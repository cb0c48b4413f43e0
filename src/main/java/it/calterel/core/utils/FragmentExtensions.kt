/*
 * Hides the keyboard only when the fragment has both a view and an activity, and returns the last
 * child fragment of type T under a host, or null.
 */
package it.calterel.core.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.hideKeyboard() {
    view?.let { v ->
        activity?.let { it.hideKeyboard(v) }
    }
}

inline fun <reified T : Fragment> FragmentManager.findNavFragment(hostId: Int): T? =
    findFragmentById(hostId)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.lastOrNull()
