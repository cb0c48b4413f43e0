package it.calterel.android.document

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import it.calterel.android.AppHost
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.document.detail.PinToUnlockActivity
import org.robolectric.shadows.ShadowDialog

/** Opens the app on a document, as a link or a notification to it does (DOCUMENT_ID_KEY). */
fun AppHost.open(id: Int): Activity {
    launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("DOCUMENT_ID_KEY", id))
    settle(20000) { top is DocumentDetailActivity || top is PinToUnlockActivity }
    return settle()
}

/** The shown text field whose label starts with [label] (a required one ends with *). */
fun AppHost.field(label: String): EditText =
    all(top.window.decorView).filterIsInstance<TextInputLayout>()
        .first { it.isShown && it.hint?.toString()?.startsWith(label) == true }.editText!!

/** Presses the confirming button of the dialog on screen. */
fun AppHost.confirm() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    settle()
}
