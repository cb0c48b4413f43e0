/*
 * Robolectric tests of the document detail screen, driven through AppHost as a user would. Each
 * test first puts data on the server side with Backend and StubServers.store(). It then opens the
 * document by id through the app's launch intent and settles on the detail or PIN screen. Clicks,
 * typed text and shown texts drive the checks, and the store's records confirm the side effects.
 * The tests cover the tabs and the full-screen page viewer, the attachment hand-off to another
 * app, and PIN unlocking that stays valid across a reload.
 */
package it.calterel.android.document

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.document.detail.PinToUnlockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

@RunWith(RobolectricTestRunner::class)
class DocumentDetailTest {
    /**
     * Viewer's e-mail in every test; in the PIN test it is the recipient of the share, not the
     * owner.
     */
    private val email = "mario.detail@example.com"

    @Test
    fun detailShowsTheTabsAndThePagesFullScreen() {
        val host = AppHost()
        host.existingUser(email)
        // Anna is registered with first and last name, so the Condivisioni tab can show the share
        // as "Anna Bianchi".
        StubServers.store().existingUser("anna.detail@example.com", "Anna", "Bianchi")
        // pages = 2 is the figure the full-screen viewer's pager count is checked against at the
        // end.
        val id = Backend.document(email, 6, 8, pages = 2, title = "Garanzia lavatrice",
            fields = mapOf("description" to "Lavatrice del bagno", "expiration_date" to "2030-05-01"))
        Backend.share(email, id, "anna.detail@example.com")

        // open returns the top activity after settling; an own document without a PIN lands on the
        // detail, not on PinToUnlockActivity.
        assertTrue(host.open(id) is DocumentDetailActivity)
        assertTrue(host.texts().toString(), "Garanzia lavatrice" in host.texts())
        assertTrue("Lavatrice del bagno" in host.texts())

        // Tabs are switched by their label: Condivisioni lists share recipients, Cronologia lists
        // the upload event.
        host.click("Condivisioni")
        assertTrue(host.texts().toString(), "Anna Bianchi" in host.texts())
        host.click("Cronologia")
        assertTrue(host.texts().toString(), "Documento caricato" in host.texts())

        host.click("Documento")
        host.click(R.id.document_image)
        // The page viewer is a dialog, so it is taken as the latest one recorded by ShadowDialog.
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        // The pager sits in the dialog's own window, so the search starts from the dialog's
        // decorView, not the activity's; its count of 2 matches pages = 2.
        assertEquals(2, (viewer.window!!.decorView.let { host.all(it) }.first { it is ViewPager } as ViewPager).adapter!!.count)
    }

    @Test
    fun attachmentOpensInTheViewerApp() {
        val host = AppHost()
        host.existingUser(email)
        // No page images but a file attachment, so the file image is what gets clicked.
        val id = Backend.document(email, 6, 8, pages = 0, attachment = "garanzia.txt", title = "Scontrino",
            fields = mapOf("description" to "Forno"))

        host.open(id)
        host.click(R.id.file_image)
        // host.started records the intents the app fires; the last one must be a VIEW intent on a
        // localhost /files/ URL ending in the attachment's name.
        val view = host.started.last()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.dataString!!, view.dataString!!.startsWith("https://localhost/files/"))
        assertTrue(view.dataString!!.endsWith("/garanzia.txt"))
    }

    @Test
    fun pinProtectedDocumentOpensWithItsPinOnlyAndStaysOpen() {
        // The owner exists only in the store and never signs in on this host.
        val owner = "luca.pin@example.com"
        val host = AppHost()
        StubServers.store().existingUser(owner, "Luca", "Verdi")
        val id = Backend.document(owner, 6, 8, title = "Polizza casa", fields = mapOf("description" to "Incendio"))
        Backend.share(owner, id, email, pin = true)
        // With pin = true the share carries a PIN; it is read back from the single share addressed
        // to the viewer.
        val pin = StubServers.store().sharesTo(email).single().pin
        host.existingUser(email)

        // A PIN-protected share opens on PinToUnlockActivity first, which still shows the title.
        assertTrue(host.open(id) is PinToUnlockActivity)
        assertTrue("Polizza casa" in host.texts())
        // The wrong PIN is chosen to differ from the real one: "1111" if the real PIN is "0000",
        // otherwise "0000".
        host.type(R.id.pin_view, if (pin == "0000") "1111" else "0000")
        assertTrue(host.texts().toString(), "Il PIN inserito non è corretto." in host.texts())
        // Dismisses the wrong-PIN error dialog through its positive button before retrying.
        host.confirm()
        // Typing the correct PIN alone, with no further click, must bring up the detail.
        host.type(R.id.pin_view, pin)
        assertTrue(host.top is DocumentDetailActivity)
        assertTrue(host.texts().toString(), "Incendio" in host.texts())

        // A reload of the open document (here after the favourite toggle) does not ask again.
        host.click(R.id.options)
        host.click("Aggiungi ai preferiti")
        assertTrue(host.top.toString(), host.top is DocumentDetailActivity)
        // The toggle was recorded: exactly one user in the document's favoritorIds.
        assertEquals(1, StubServers.store().documentsOf(owner).single().favoritorIds.size)
    }
}
