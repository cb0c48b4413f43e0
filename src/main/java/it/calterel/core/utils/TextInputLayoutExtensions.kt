/*
 * Both overloads set or clear a TextInputLayout error; a null argument clears it, otherwise the
 * resource string or text is shown.
 */
package it.calterel.core.utils

import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.errorOrNull(@StringRes error: Int?) {
    if (error != null)
        this.error = context.getString(error)
    else
        this.error = null
}

fun TextInputLayout.errorOrNull(error: String?) {
    if (error != null)
        this.error = error
    else
        this.error = null
}
