/*
 * Tests of the detail screen's options menu: toggling favourite, deleting behind a confirmation,
 * and editing tags. A helper signs the user in, creates a document with a description, and opens
 * its detail. Each test then works through the R.id.options menu and checks both the screen and
 * the documents StubServers.store() holds for the user.
 */
package it.calterel.android.document

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.home.HomeActivity
import it.calterel.android.ui.tag.AddTagActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

@RunWith(RobolectricTestRunner::class)
class DocumentOptionsTest {

    /**
     * Declared on AppHost so it reads like a host step; signs in, creates a document with one
     * description field, opens it on the detail, and returns its id.
     */
    private fun AppHost.reviewedDocument(email: String, title: String): Int {
        existingUser(email)
        val id = Backend.document(email, 6, 8, title = title, fields = mapOf("description" to "Nota"))
        open(id)
        return id
    }

    @Test
    fun favouriteToggleFromTheOptions() {
        val email = "mario.favourite@example.com"
        val host = AppHost()
        host.reviewedDocument(email, "Bolletta luce")

        host.click(R.id.options)
        host.click("Aggiungi ai preferiti")
        // Adding a favourite shows up as one favoritor; the title still on screen shows the detail
        // is still showing.
        assertEquals(1, StubServers.store().documentsOf(email).single().favoritorIds.size)
        assertTrue(host.texts().toString(), "Bolletta luce" in host.texts())
        host.click(R.id.options)
        // Once favourited, the same menu entry reads "Rimuovi dai preferiti", and using it empties
        // favoritorIds.
        host.click("Rimuovi dai preferiti")
        assertTrue(StubServers.store().documentsOf(email).single().favoritorIds.isEmpty())
    }

    @Test
    fun deleteFromTheOptionsOnlyAfterConfirming() {
        val email = "mario.deleteoptions@example.com"
        val host = AppHost()
        host.reviewedDocument(email, "Bolletta gas")

        host.click(R.id.options)
        host.click("Elimina")
        // Cancelling the confirmation must leave the document in the store.
        host.click("Cancel")
        assertEquals(1, StubServers.store().documentsOf(email).size)

        host.click("Elimina")
        // Two confirms: the first accepts deletion, the second closes the message naming the
        // deleted title; only then is the user on Home without that title.
        host.confirm()
        assertTrue(host.texts().toString(), "Il documento Bolletta gas è stato eliminato." in host.texts())
        host.confirm()
        assertTrue(StubServers.store().documentsOf(email).isEmpty())
        assertTrue(host.top is HomeActivity)
        assertFalse(host.texts().toString(), "Bolletta gas" in host.texts())
    }

    @Test
    fun tagsListedAddedAndRemoved() {
        val email = "mario.tags@example.com"
        val host = AppHost()
        host.existingUser(email)
        val other = Backend.document(email, 6, 8, title = "Auto", fields = mapOf("description" to "Bollo"))
        // Tags are set with a raw tag_list update; the second document exists so its AUTO tag also
        // appears in the tag screen beside CASA.
        Backend.update(email, other, """{"tag_list":["AUTO"]}""")
        val id = Backend.document(email, 6, 8, title = "Casa", fields = mapOf("description" to "Mutuo"))
        Backend.update(email, id, """{"tag_list":["CASA"]}""")
        host.open(id)

        host.click(R.id.options)
        host.click("Tag")
        assertTrue(host.top is AddTagActivity)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("CASA", "AUTO")))
        // Clicking an attached tag removes it, as the saved list holding only GARANZIA shows.
        host.click("CASA")
        host.type(R.id.et_tag, "garanzia")
        // The IME Done action adds the typed tag; it is shown upper-cased as GARANZIA.
        host.find<EditText>(R.id.et_tag).onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.settle()
        assertTrue(host.texts().toString(), "GARANZIA" in host.texts())
        host.click("Salva")

        // Saving replaces the tags: CASA is gone, and "garanzia" is stored upper-cased.
        assertEquals(listOf("GARANZIA"), StubServers.store().documentsOf(email).single { it.id == id }.tags)
        assertTrue(host.texts().toString(), "GARANZIA" in host.texts())
    }
}
