package it.calterel.core.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import it.calterel.core.components.DatePickerFragment
import it.calterel.core.components.LoaderDialogFragment
import java.util.Date

/**
 * Not cancelable, so back press and outside taps do nothing. Only buttons added by dialogBuilder
 * close it. dialogBuilder runs after title and message are set, so it can replace them.
 */
inline fun Context.alert(title: String, message: String, dialogBuilder: DialogBuilder) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setCancelable(false)
    dialogBuilder(builder)
    builder.create()
    builder.show()
}

/**
 * Every button helper defaults to a handler that only dismisses the dialog.
 */
fun AlertDialog.Builder.negativeButton(
    text: String = "Cancel",
    handleClick: (DialogInterface) -> Unit = { it.dismiss() }
) {
    setNegativeButton(text) { dialogInterface, _ -> handleClick.invoke(dialogInterface) }
}

fun AlertDialog.Builder.positiveButton(
    text: String = "Yes",
    handleClick: (DialogInterface) -> Unit = { it.dismiss() }
) {
    setPositiveButton(text) { dialogInterface, _ -> handleClick.invoke(dialogInterface) }
}

fun AlertDialog.Builder.neutralButton(
    text: String = "OK",
    handleClick: (DialogInterface) -> Unit = { it.dismiss() }
) {
    setNeutralButton(text) { dialogInterface, _ -> handleClick.invoke(dialogInterface) }
}

typealias DialogBuilder = AlertDialog.Builder.() -> Unit
typealias OnDatePicked = (Date) -> Unit

fun Context.showDatePicker(defaultDate: Date, fragmentManager: FragmentManager, callback: OnDatePicked) {
    DatePickerFragment.getInstance(defaultDate = defaultDate)
        .show(fragmentManager, null, callback)
}

fun Context.showLoader(fragmentManager: FragmentManager) {
    val dialog = LoaderDialogFragment.getInstance(fragmentManager)
    val loader = fragmentManager.findFragmentByTag("LOADING")
    // The "LOADING" tag keeps a second loader from being shown while one is already attached.
    if (loader == null) {
        dialog.show(fragmentManager, "LOADING")
    }
}

/**
 * Does nothing when no fragment is tagged "LOADING".
 */
fun Context.dismissLoader(fragmentManager: FragmentManager) {
    (fragmentManager.findFragmentByTag("LOADING") as LoaderDialogFragment?)?.dismiss()
}
