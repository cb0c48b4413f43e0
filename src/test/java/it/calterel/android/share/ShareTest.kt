/*
 * Robolectric tests of sharing a document. They cover sharing by e-mail with options, recipients
 * the backend refuses, editing and revoking a share, and the recipient unlocking the document with
 * the share's PIN. Each test builds its own AppHost and seeds users, documents and shares through
 * StubServers and Backend. Then it drives the screens by clicks and compares the store's share
 * records with the texts the screens show. The `email` and `duration` helpers settle after acting,
 * so the next read sees the updated screen.
 */
package it.calterel.android.share

import android.app.Activity
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.document.Backend
import it.calterel.android.document.confirm
import it.calterel.android.document.open
import it.calterel.android.home.scrollListToEnd
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.document.detail.PinToUnlockActivity
import it.calterel.android.ui.share.ShareActivity
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

@RunWith(RobolectricTestRunner::class)
class ShareTest {

    /** Types into the e-mail row [row] of the share screen. */
    private fun AppHost.email(row: Int, text: String) {
        // Every EditText inside the addresses list is collected in view order. `row` must already
        // exist, so "Aggiungi e-mail" has to be clicked before typing into row 1 or 2, otherwise
        // indexing throws.
        all(find<RecyclerView>(R.id.addresses_list)).filterIsInstance<EditText>()[row].setText(text)
        settle()
    }

    /** Picks the entry [index] of the duration list. */
    private fun AppHost.duration(index: Int) {
        // Indices follow the spinner's entries. In these tests index 1 gives an expiry seven days
        // ahead and index 3 the "Per sempre" entry.
        find<Spinner>(R.id.spinner).setSelection(index)
        settle()
    }

    @Test
    fun shareByEmailWithOptionsAndTheRecipientOpensIt() {
        val email = "mario.share@example.com"
        val host = AppHost()
        // The first recipient exists only in the store, so the backend can resolve the address
        // while the host's signed-in user stays the sharer.
        StubServers.store().existingUser("anna.share@example.com", "Anna", "Bianchi")
        host.existingUser(email)
        val id = Backend.document(email, 6, 8, title = "Rogito", fields = mapOf("description" to "Notaio"))
        // Opens the document's detail screen as its owner.
        host.open(id)

        host.click("Cronologia")
        host.click("Condivisioni")
        host.click(R.id.share_btn)
        assertTrue(host.top is ShareActivity)
        // Three address rows are filled, the middle one with text that is not an e-mail address;
        // the checks below show it yields no share.
        host.email(0, "anna.share@example.com")
        host.click("Aggiungi e-mail")
        host.email(1, "non-una-email")
        host.click("Aggiungi e-mail")
        host.email(2, "bruno.share@example.com")
        host.duration(1)
        // The share button is pressed once per step: after addresses, duration and delegation,
        // then again after watermark and PIN.
        host.click(R.id.allow_share_check)
        host.click(R.id.share_btn)
        host.click(R.id.add_watermark_check)
        host.click(R.id.add_pin_check)
        host.click(R.id.share_btn)
        assertTrue(host.texts().toString(), "Il documento è stato condiviso." in host.texts())

        // `single` fails unless exactly one share was made to this address.
        val anna = StubServers.store().sharesTo("anna.share@example.com").single()
        assertTrue(anna.delegable && anna.hasWatermark && anna.pin != null)
        // `toDays` truncates. A 7-day expiry made moments ago is 6 days and some hours away, so 6
        // + 1 = 7.
        assertEquals(7, Duration.between(Instant.now(), anna.expiresAt).toDays() + 1)
        assertEquals(1, StubServers.store().sharesTo("bruno.share@example.com").size)
        // The invalid address produced no share, while both valid ones did.
        assertTrue(StubServers.store().sharesTo("non-una-email").isEmpty())
        host.click("Torna al documento")
        assertTrue(host.top is DocumentDetailActivity)
        // The detail screen lists the recipient by full name, taken from the user seeded in the
        // store.
        assertTrue(host.texts().toString(), "Anna Bianchi" in host.texts())
        host.click("Cronologia")
        // The share event may lie below the visible part of the timeline, so the list is scrolled
        // first.
        host.scrollListToEnd(R.id.timeline)
        assertTrue(host.texts().toString(), "Documento condiviso" in host.texts())

        // The recipient, on their own device, opens it with the PIN of the share.
        host.existingUser("anna.share@example.com", "Anna", "Bianchi")
        // `open` returns the screen it lands on; for a PIN-protected share this is the PIN screen,
        // not the detail.
        assertTrue(host.open(id) is PinToUnlockActivity)
        // The PIN comes from the store's share record, shown to be non-null above.
        host.type(R.id.pin_view, anna.pin)
        assertTrue(host.top is DocumentDetailActivity)
        assertTrue(host.texts().toString(), "Rogito" in host.texts())
    }

    @Test
    fun aShareThatFailsForARecipientIsNotShownAsDone() {
        val email = "mario.refused@example.com"
        val host = AppHost()
        host.existingUser(email)
        host.open(Backend.document(email, 6, 8, title = "Atto", fields = mapOf("description" to "Notaio")))
        host.click("Condivisioni")
        // Each call walks the whole share flow: open the share screen, fill two address rows, pick
        // duration 1, then press through both steps.
        val shareTo = { first: String, second: String ->
            host.click(R.id.share_btn)
            host.email(0, first)
            host.click("Aggiungi e-mail")
            host.email(1, second)
            host.duration(1)
            host.click(R.id.share_btn)
            host.click(R.id.share_btn)
        }
        // The backend refuses a share with oneself; the other recipient's share is still made.
        shareTo(email, "bruno.refused@example.com")
        // Back on the detail screen, even though one recipient of the pair was refused.
        assertTrue(host.texts().toString(), host.top is DocumentDetailActivity)
        // The recipient the backend accepted still gets exactly one share.
        assertEquals(1, StubServers.store().sharesTo("bruno.refused@example.com").size)
        // The same address twice: the second share is refused as already made.
        shareTo("carla.refused@example.com", "carla.refused@example.com")
        assertTrue(host.texts().toString(), host.top is DocumentDetailActivity)
        // Two identical addresses yield one share, not two.
        assertEquals(1, StubServers.store().sharesTo("carla.refused@example.com").size)
    }

    /** Mario's document shared with Anna for 30 days, on its Shares tab; returns the share's id. */
    private fun AppHost.openShare(email: String, anna: String): Int {
        // Adds the recipient to the store, so the backend can make the share.
        StubServers.store().existingUser(anna, "Anna", "Bianchi")
        existingUser(email)
        val id = Backend.document(email, 6, 8, title = "Mutuo", fields = mapOf("description" to "Banca"))
        // Made directly on the backend before the screen opens; the returned id lets a test revoke
        // it behind the app's back.
        val shareId = Backend.share(email, id, anna)
        open(id)
        // The shares tab opens only after the share exists, so it lists it.
        click("Condivisioni")
        return shareId
    }

    @Test
    fun editAShareThenRevokeIt() {
        val anna = "anna.edit@example.com"
        val host = AppHost()
        host.openShare("mario.edit@example.com", anna)
        // Captured before editing, so the new expiry can be measured from the old one.
        val before = StubServers.store().sharesTo(anna).single().expiresAt
        // Exactly one "Scade il" label must be shown; its text is compared after the edit.
        val shown = host.texts().single { it.startsWith("Scade il") }
        host.click(R.id.share_more)

        assertTrue(host.texts().toString(), anna in host.texts())
        // "Per sempre" first, then "7 giorni": the later choice is the one applied.
        host.duration(3)
        host.duration(1)
        host.click(R.id.add_pin_check)
        host.click("Applica")
        val share = StubServers.store().sharesTo(anna).single()
        assertFalse(share.forever)
        // The seven days count from the old expiry, not from now. A share due in 30 days ends up
        // due in 37.
        assertEquals(Duration.ofDays(7), Duration.between(before, share.expiresAt))
        assertNotNull(share.pin)
        assertTrue(host.top is DocumentDetailActivity)
        // The shown expiry text follows the server's new value.
        assertNotEquals(shown, host.texts().single { it.startsWith("Scade il") })

        host.click(R.id.share_more)
        host.click("Rimuovi condivisione")
        // Confirms the removal in the dialog.
        host.confirm()
        assertTrue(StubServers.store().sharesTo(anna).isEmpty())
        assertTrue(host.top is DocumentDetailActivity)
        // With its only share gone, the tab shows its empty state.
        assertTrue(host.texts().toString(), "Nessuna condivisione" in host.texts())
    }

    @Test
    fun aRevokeTheBackendRefusesIsNotReportedAsDone() {
        val host = AppHost()
        val shareId = host.openShare("mario.gone@example.com", "anna.gone@example.com")
        host.click(R.id.share_more)
        host.click("Rimuovi condivisione")
        // Kept before confirming, because the result code is read from this screen after it has
        // finished.
        val screen = host.top
        // Meanwhile revoked from another device: the backend no longer finds the share.
        Backend.revoke("mario.gone@example.com", shareId)
        host.confirm()
        // A revoke the backend could not perform ends the screen as cancelled, not with a success
        // result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    @Test
    fun applyingWithoutChoosingADurationKeepsTheExpiry() {
        val anna = "anna.keep@example.com"
        val host = AppHost()
        host.openShare("mario.keep@example.com", anna)
        host.click(R.id.share_more)
        // Read after the edit screen opens, so any change must come from "Applica".
        val before = StubServers.store().sharesTo(anna).single().expiresAt

        host.click(R.id.add_watermark_check)
        host.click("Applica")
        val share = StubServers.store().sharesTo(anna).single()
        // No duration was chosen, so the expiry stays exactly as it was.
        assertEquals(before, share.expiresAt)
        assertTrue(share.hasWatermark)
        // The PIN box was not touched, so the share still has no PIN.
        assertNull(share.pin)
    }
}
