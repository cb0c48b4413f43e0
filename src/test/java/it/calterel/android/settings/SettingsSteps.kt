package it.calterel.android.settings

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import it.calterel.android.AppHost
import it.calterel.android.R
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/** The steps the settings tests share: the way a user gets to the screens, and what they touch there. */

/** An existing user starts the app and taps the settings tab. */
fun AppHost.openSettings(email: String) {
    existingUser(email)
    launch()
    click(R.id.settings_layout)
}

/** From the settings tab, taps the profile header. */
fun AppHost.openProfile(email: String) {
    openSettings(email)
    click(R.id.headSection)
}

/** The switch of the shown settings row with this text. */
fun AppHost.switchOf(text: String): SwitchCompat {
    val label = all(top.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
    return (label.parent as View).findViewById(R.id.flagSwitch)
}

/** The alert dialogs on screen, latest last. */
fun shownAlerts(): List<AlertDialog> = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter(Dialog::isShowing)

/** The message and the title of the alert on screen. */
fun alertTexts(): List<String> = shownAlerts().lastOrNull()?.let { dialog ->
    listOfNotNull(
        dialog.findViewById<TextView>(android.R.id.message)?.text?.toString(),
        shadowOf(dialog).title?.toString()
    )
} ?: emptyList()

/** Presses the confirm (or, with [confirm] false, the cancel) button of the alert on screen. */
fun AppHost.answerAlert(confirm: Boolean = true) {
    val dialog = shownAlerts().last()
    dialog.getButton(if (confirm) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
    settle()
}

/** A document of the user's, uploaded to the backend stand-in as the app would (a file of type 1). */
fun uploadDocument(email: String): Int {
    val boundary = "settings-test-boundary"
    val body = "--$boundary\r\nContent-Disposition: form-data; name=\"document[document_type_id]\"\r\n\r\n1\r\n" +
        "--$boundary\r\nContent-Disposition: form-data; name=\"document[attachment]\"; filename=\"nota.txt\"\r\n" +
        "Content-Type: text/plain\r\n\r\nnota\r\n--$boundary--\r\n"
    val connection = URL("https://localhost/it/api/documents").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Authorization", "Bearer " + StubServers.signInAndGetAccessToken(email))
    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
    connection.outputStream.use { it.write(body.toByteArray()) }
    check(connection.responseCode == 201) { connection.errorStream?.readBytes()?.decodeToString() ?: "" }
    return Regex("\"id\":(\\d+)").find(connection.inputStream.readBytes().decodeToString())!!.groupValues[1].toInt()
}

/** The user marks the document as a favourite (on the backend stand-in, as the app would). */
fun favorite(id: Int, email: String) {
    val connection = URL("https://localhost/it/api/documents/$id/favorite").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.setRequestProperty("Authorization", "Bearer " + StubServers.signInAndGetAccessToken(email))
    check(connection.responseCode == 200) { connection.errorStream?.readBytes()?.decodeToString() ?: "" }
}
