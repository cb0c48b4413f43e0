/*
 * Tests of the document list screens: a category, a tag, search with recent searches, and the
 * favourites and expiring lists reached by deep link. Documents are made through UserDocs before
 * the app is launched. Home rows are reached with scrollHomeTo and click(id, text). Longer lists
 * are paged by scrolling their NestedScrollView to the end, and each scroll loads one more page.
 */
package it.calterel.android.lists

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.home.UserDocs
import it.calterel.android.home.click
import it.calterel.android.home.scrollHomeTo
import it.calterel.android.home.scrollToEnd
import it.calterel.android.ui.category.CategoryActivity
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.requested_docs.RequestedDocsActivity
import it.calterel.android.ui.search.SearchActivity
import it.calterel.android.ui.tag.TagActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private val host = AppHost()
    private val email = "lists-${System.nanoTime()}@example.com"

    /** 45 receipts in category Altro with tag "spese": three pages of 20. */
    private fun receipts() {
        host.existingUser(email)
        val docs = UserDocs(email)
        // The %02d padding gives titles "Ricevuta 01" to "Ricevuta 45", which the order check
        // below rebuilds the same way.
        for (i in 1..45) docs.create("Ricevuta %02d".format(i), tags = listOf("spese"))
        host.launch()
    }

    /**
     * Only texts starting "Ricevuta" count as shown documents.
     */
    private fun receiptsShown() = host.texts().filter { it.startsWith("Ricevuta") }

    private fun pageToTheEnd() {
        // Two scrolls to the end load the second and third pages: 20, then 40, then 45.
        repeat(2) { host.scrollToEnd(host.top.window.decorView, R.id.nested_scroll) }
    }

    @Test
    fun categoryDocumentsArePagedToTheEnd() {
        receipts()
        // The Altro row can lie below the visible home sections, so the list is scrolled until it
        // shows.
        host.scrollHomeTo(R.id.category_name, "Altro")
        host.click(R.id.category_name, "Altro")
        assertTrue(host.top is CategoryActivity)
        assertEquals(20, receiptsShown().size)
        pageToTheEnd()
        // All 45 are listed newest first, from "Ricevuta 45" down to "Ricevuta 01".
        assertEquals((45 downTo 1).map { "Ricevuta %02d".format(it) }, receiptsShown())
    }

    @Test
    fun tagDocumentsArePagedToTheEnd() {
        receipts()
        host.scrollHomeTo(R.id.tag_name, "spese")
        host.click(R.id.tag_name, "spese")
        assertTrue(host.top is TagActivity)
        // The tag screen's title is the tag capitalised, "Spese".
        assertTrue("Spese" in host.texts())
        pageToTheEnd()
        // Only the number of distinct receipts is checked here, not their order.
        assertEquals(45, receiptsShown().toSet().size)
    }

    private fun search(text: String) {
        host.type(R.id.edSearch, text)
        // The query runs on the IME Done action, and settle waits for the results.
        host.find<EditText>(R.id.edSearch).onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.settle()
    }

    @Test
    fun searchKeepsRecentSearchesAndOpensAResult() {
        host.existingUser(email)
        val docs = UserDocs(email)
        val bill = docs.create("Bolletta luce", tags = listOf("casa"))
        docs.create("Contratto affitto", typeId = 5)
        host.launch()

        host.click(R.id.search)
        assertTrue(host.top is SearchActivity)
        search("bolletta")
        assertTrue("Bolletta luce" in host.texts())
        assertFalse("Contratto affitto" in host.texts())
        search("passaporto")
        assertTrue(host.texts().toString(), "Nessun risultato" in host.texts())
        // Going back and reopening search checks that both past queries are remembered.
        host.back()

        host.click(R.id.search)
        assertTrue(host.texts().toString(), "Ricerche recenti" in host.texts() && "bolletta" in host.texts() && "passaporto" in host.texts())
        // Tapping a recent search runs it again and lists its result.
        host.click("bolletta")
        host.click("Bolletta luce")
        assertTrue(host.top is DocumentDetailActivity)
        // Here the id is read as an int extra, with 0 if it is missing.
        assertEquals(bill, host.top.intent.getIntExtra("DOCUMENT_ID_KEY", 0))
    }

    @Test
    fun expiringAndFavouriteLinksListThoseDocuments() {
        host.existingUser(email)
        val docs = UserDocs(email)
        docs.create("Bolletta luce", fields = mapOf("expiration_date" to LocalDate.now().plusDays(5).toString()))
        docs.create("Contratto affitto", typeId = 5, favorite = true)
        docs.create("Ricevuta bar")
        val titles = listOf("Bolletta luce", "Contratto affitto", "Ricevuta bar")

        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("calterel://open?favorites=1")).addCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(host.top is RequestedDocsActivity)
        assertTrue("Preferiti" in host.texts())
        assertEquals(listOf("Contratto affitto"), host.texts().filter { it in titles })

        // The same link with expiring=1 lists only the document expiring in five days.
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("calterel://open?expiring=1")).addCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(host.top is RequestedDocsActivity)
        assertTrue("Documenti in scadenza" in host.texts())
        assertEquals(listOf("Bolletta luce"), host.texts().filter { it in titles })
    }
}
