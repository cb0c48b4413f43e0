/*
 * Tests of the document editor: first review of a fresh upload, later edits of a reviewed
 * document, required-field checks, a server-side rejection, and deletion. Two helpers build the
 * starting state. identityCard signs in, creates a document with no title or fields, and opens it,
 * which lands directly in the editor. pickDate fills date fields through the date picker dialog.
 * Fields are found by the start of their label via field(), and results are checked against the
 * document's title, reviewed flag and field map in StubServers.store().
 */
package it.calterel.android.document

import android.app.DatePickerDialog
import android.content.DialogInterface
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

@RunWith(RobolectricTestRunner::class)
class EditDocumentTest {

    /** Picks [year]-[month]-[day] in the date picker the field opens. */
    private fun AppHost.pickDate(label: String, year: Int, month: Int, day: Int) {
        // A date field opens a DatePickerDialog on click rather than taking typed text; settle
        // lets the dialog show before it is fetched.
        field(label).performClick()
        settle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** An identity card just uploaded: unreviewed, its fields still empty. */
    private fun identityCard(email: String, host: AppHost): Int {
        host.existingUser(email)
        val id = Backend.document(email, 1, 1)
        host.open(id)
        return id
    }

    @Test
    fun unreviewedDocumentOpensTheEditorAndIsSavedReviewed() {
        val email = "mario.review@example.com"
        val host = AppHost()
        identityCard(email, host)
        // Before a title is typed, the editor shows the type's name, "Carta d'identità".
        assertTrue(host.texts().toString(), "Carta d'identità" in host.texts())

        // The title has its own view id; the other fields are reached by label.
        host.type(R.id.doc_name_field_et, "Carta di Mario")
        host.field("Nome").setText("Mario")
        host.field("Cognome").setText("Rossi")
        host.field("Numero").setText("CA12345")
        host.pickDate("Scadenza", 2031, 1, 15)
        host.click("Salva")

        val document = StubServers.store().documentsOf(email).single()
        assertTrue(document.reviewed)
        assertEquals("Carta di Mario", document.title)
        // Each label maps to a field code: Nome to firstname, Cognome to lastname, Numero to
        // document_number, and Scadenza to expiration_date in ISO form.
        assertEquals(mapOf("firstname" to "Mario", "lastname" to "Rossi", "document_number" to "CA12345",
            "expiration_date" to "2031-01-15"), document.fields)
        // Saving a first review leaves the editor and returns to Home.
        assertTrue(host.top is HomeActivity)
    }

    @Test
    fun reviewedDocumentEditsNumberAndListFieldsAndTheDetailShowsThem() {
        val email = "mario.contract@example.com"
        val host = AppHost()
        host.existingUser(email)
        val id = Backend.document(email, 5, 7, title = "Affitto", fields = mapOf("counterpart" to "Immobiliare Sole"))
        host.open(id)

        // A reviewed document opens on the detail, so the editor is reached through the edit
        // button.
        host.click(R.id.edit)
        host.field("Importo").setText("1200")
        // Indirizzo is a choice field: clicking it lists options, and "lavoro" is picked and
        // stored as address_type, while Importo is stored as amount and the existing counterpart
        // is kept.
        host.field("Indirizzo").performClick()
        host.settle()
        host.click("lavoro")
        host.click("Salva")

        assertEquals(mapOf("counterpart" to "Immobiliare Sole", "address_type" to "lavoro", "amount" to "1200"),
            StubServers.store().documentsOf(email).single().fields)
        assertTrue(host.texts().toString(), "1200" in host.texts())
        // After saving, no dialog may still be showing over the detail.
        assertTrue("a loader stays over the detail", ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun requiredFieldLeftEmptyIsNamedAndNothingIsSaved() {
        val email = "mario.required@example.com"
        val host = AppHost()
        identityCard(email, host)

        host.field("Nome").setText("Mario")
        host.field("Cognome").setText("Rossi")
        host.pickDate("Scadenza", 2031, 1, 15)
        host.click("Salva")

        // The message is matched with its leading newline; the empty Numero blocks the save, so
        // the document stays unreviewed.
        assertTrue(host.texts().toString(), "\nIl campo Numero è obbligatorio" in host.texts())
        assertFalse(StubServers.store().documentsOf(email).single().reviewed)
    }

    @Test
    fun storedRequiredValueClearedIsNamedAndKept() {
        val email = "mario.cleared@example.com"
        val host = AppHost()
        host.existingUser(email)
        val id = Backend.document(email, 1, 1, title = "Carta", fields = mapOf("firstname" to "Mario",
            "lastname" to "Rossi", "document_number" to "CA12345", "expiration_date" to "2031-01-15"))
        host.open(id)

        host.click(R.id.edit)
        // Clearing a value already stored must be refused like a missing one, and the store keeps
        // "CA12345".
        host.field("Numero").setText("")
        host.click("Salva")

        assertTrue(host.texts().toString(), "\nIl campo Numero è obbligatorio" in host.texts())
        assertEquals("CA12345", StubServers.store().documentsOf(email).single().fields["document_number"])
    }

    @Test
    fun backendRejectionIsShown() {
        val email = "mario.invalid@example.com"
        val host = AppHost()
        identityCard(email, host)

        host.field("Nome").setText("Mario")
        host.field("Cognome").setText("Rossi")
        // The server, not the form, refuses this number; the app shows its generic invalid-data
        // message and nothing is marked reviewed.
        host.field("Numero").setText("ab")
        host.pickDate("Scadenza", 2031, 1, 15)
        host.click("Salva")

        assertTrue(host.texts().toString(), "Alcuni dati del documento non sono validi." in host.texts())
        assertFalse(StubServers.store().documentsOf(email).single().reviewed)
    }

    @Test
    fun deleteFromTheEditorAfterConfirming() {
        val email = "mario.deleteedit@example.com"
        val host = AppHost()
        identityCard(email, host)

        // The editor has its own Elimina; the first confirm accepts deletion and the second closes
        // "Documento eliminato".
        host.click("Elimina")
        host.confirm()
        assertTrue(host.texts().toString(), "Documento eliminato" in host.texts())
        host.confirm()

        assertTrue(StubServers.store().documentsOf(email).isEmpty())
        assertTrue(host.top is HomeActivity)
        assertFalse(host.texts().toString(), "Carta d'identità" in host.texts())
    }
}
