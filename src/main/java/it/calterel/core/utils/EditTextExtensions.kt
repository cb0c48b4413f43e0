/*
 * Adds EditText helpers: one passes the whole text to a block after every edit, one runs a block
 * on the keyboard's Done action, and one reads the text as a String.
 */
package it.calterel.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun EditText.onTextChanged(block: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(edit: Editable?) {
            block(edit.toString())
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    })
}

fun EditText.action(block: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            block()
        }
        // Returning false leaves the event unconsumed, so the default Done handling still runs
        // after the block.
        false
    }
}

val EditText.stringText: String
    get() = text.toString()
