/*
 * Activity helpers that forward to a two-argument hideKeyboard and start an activity chosen by its
 * type parameter.
 */
package it.calterel.core.utils

import android.app.Activity
import android.content.Intent
import android.view.View

fun Activity.hideKeyboard() {
    // When no view has focus, a new unattached View is passed instead.
    hideKeyboard(this, currentFocus ?: View(this))
}

fun Activity.hideKeyboard(view: View) {
    hideKeyboard(this, view)
}

/**
 * reified lets T::class.java be resolved at each inlined call site.
 */
inline fun <reified T : Activity> Activity.startActivity() {
    startActivity(
        Intent().setClass(
            this,
            T::class.java
        )
    )
}
