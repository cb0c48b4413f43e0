/*
 * Robolectric test of the activity's showDialog extension: it opens a dialog, finds it through
 * ShadowDialog, checks which buttons are visible, clicks one, runs the main looper and then reads
 * two counters. The counters are shared by both showDialog calls, so the last check also proves
 * that the single-button dialog's click ran neither callback.
 */
package it.calterel.core.utils

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShowDialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The cast throws unless showDialog builds an android.app.AlertDialog.
     */
    private fun shown() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * A button the dialog never created comes back as null and counts as not visible.
     */
    private fun AlertDialog.visible(which: Int) = getButton(which)?.visibility == View.VISIBLE

    @Test
    fun buttonsFollowWhatTheCallerPasses() {
        var confirmed = 0
        var cancelled = 0
        activity.showDialog(title = "Elimina", message = "Sicuro?", confirmAction = { confirmed++ }, cancelAction = { cancelled++ })
        val dialog = shown()
        assertTrue(dialog.visible(DialogInterface.BUTTON_POSITIVE))
        assertTrue(dialog.visible(DialogInterface.BUTTON_NEGATIVE))
        assertFalse(dialog.visible(DialogInterface.BUTTON_NEUTRAL))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // AlertDialog sends a button click to its listener as a message on the main looper, so the
        // callback runs only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0 to 1, confirmed to cancelled)

        // A single-button dialog offers only the confirmation, even with a cancel action.
        activity.showDialog(message = "Fatto", cancelAction = { cancelled++ }, isSingleButton = true)
        assertFalse(shown().visible(DialogInterface.BUTTON_NEGATIVE))
        shown().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Still 0 to 1: this call passed no confirmAction, and the cancel count is left over from
        // the first dialog.
        assertEquals(0 to 1, confirmed to cancelled)
    }
}
