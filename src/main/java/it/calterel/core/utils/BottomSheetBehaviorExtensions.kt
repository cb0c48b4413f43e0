package it.calterel.core.utils

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * For more information on different values:
 * @see BottomSheetBehavior
 */
fun BottomSheetBehavior<*>.expand() {
    // Lets callers set the sheet state without naming the constants.
    state = BottomSheetBehavior.STATE_EXPANDED
}

fun BottomSheetBehavior<*>.hide() {
    state = BottomSheetBehavior.STATE_HIDDEN
}
