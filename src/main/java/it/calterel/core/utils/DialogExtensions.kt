package it.calterel.core.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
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
    // Two observers of one request may each show a loader before either is attached; all go.
    fragmentManager.fragments.filter { it.tag == "LOADING" }.forEach { (it as LoaderDialogFragment).dismiss() }
}

/**
 * One dialog for every confirm, cancel and notice case. A String title or message wins over its
 * resource. The confirm button is always shown (confirmText, or OK) and runs confirmAction. The
 * cancel button is shown when cancelText or cancelAction is given and isSingleButton is false; the
 * neutral button when neutralText is given. Every button closes the dialog. warning adds the alert
 * icon. Not cancelable unless asked, so back and outside taps do nothing by default.
 */
fun Context.showDialog(
    @StringRes titleRes: Int? = null,
    @StringRes messageRes: Int? = null,
    title: String? = null,
    message: String? = null,
    @StringRes confirmText: Int? = null,
    @StringRes cancelText: Int? = null,
    confirmAction: (() -> Unit)? = null,
    @StringRes neutralText: Int? = null,
    cancelAction: (() -> Unit)? = null,
    neutralAction: (() -> Unit)? = null,
    warning: Boolean? = null,
    cancelable: Boolean = false,
    isSingleButton: Boolean = false
) {
    val builder = AlertDialog.Builder(this)
    (title ?: titleRes?.let { getString(it) })?.let { builder.setTitle(it) }
    (message ?: messageRes?.let { getString(it) })?.let { builder.setMessage(it) }
    if (warning == true) builder.setIcon(android.R.drawable.ic_dialog_alert)
    builder.setCancelable(cancelable)
    builder.setPositiveButton(confirmText ?: android.R.string.ok) { _, _ -> confirmAction?.invoke() }
    if (!isSingleButton && (cancelText != null || cancelAction != null)) {
        builder.setNegativeButton(cancelText ?: android.R.string.cancel) { _, _ -> cancelAction?.invoke() }
    }
    if (neutralText != null) {
        builder.setNeutralButton(neutralText) { _, _ -> neutralAction?.invoke() }
    }
    builder.show()
}
