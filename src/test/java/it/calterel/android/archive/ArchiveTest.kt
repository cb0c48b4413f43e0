/*
 * Drives the archive screen of a signed-in user, whose documents and shares are made beforehand
 * through UserDocs and the StubServers store. Each test launches the app, taps the archive entry,
 * and reads only the texts of the ViewPager page on screen. The tab helper switches the tab and
 * then refreshes the page's list, so that assertions read freshly laid-out items. Every test uses
 * its own email, so only that user's documents are asserted on.
 */
package it.calterel.android.archive

import com.google.android.material.tabs.TabLayout
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.home.UserDocs
import it.calterel.android.home.page
import it.calterel.android.home.pullToRefresh
import it.calterel.android.home.scrollToEnd
import it.calterel.android.home.textsIn
import it.calterel.android.ui.share.ShareActivity
import it.calterel.android.ui.sort.FilterByActivity
import it.calterel.android.ui.sort.OrderByActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

@RunWith(RobolectricTestRunner::class)
class ArchiveTest {
    private val host = AppHost()
    /**
     * The nanoTime suffix gives each test instance a distinct user, so counts and orders below see
     * only documents made in this test.
     */
    private val email = "archive-${System.nanoTime()}@example.com"

    /**
     * Called again within one test to stand for a new start of the app.
     */
    private fun openArchive() {
        host.launch()
        host.click(R.id.archive_layout)
    }

    /**
     * Positions 0, 1 and 2 are the archive, shared and favourites tabs, as the texts asserted
     * after each call show.
     */
    private fun tab(position: Int) {
        host.find<TabLayout>(R.id.tabLayout).getTabAt(position)!!.view.performClick()
        host.settle()
        // The user pulls the tab's list down: under Robolectric a page filled while off screen is
        // not always laid out again when ViewPager2 brings it back.
        host.pullToRefresh(R.id.refresh_layout, host.page(R.id.viewPager))
    }

    /**
     * Reads only the current page, so titles held by other pages of the pager are not counted.
     */
    private fun shown() = host.textsIn(host.page(R.id.viewPager))

    /**
     * Keeps the on-screen order, which the order assertions rely on.
     */
    private fun titles(prefix: String) = shown().filter { it.startsWith(prefix) }

    @Test
    fun archiveTabsPageToTheEndAndSwitchToGrid() {
        host.existingUser(email)
        val docs = UserDocs(email)
        // Zero-padding makes 3 read "Ricevuta 03", the exact title the favourites tab is expected
        // to show, since only i == 3 is a favourite.
        for (i in 1..25) docs.create("Ricevuta %02d".format(i), favorite = i == 3)
        val luca = "luca-${System.nanoTime()}@example.com"
        StubServers.store().existingUser(luca, "Luca", "Bianchi")
        // Another user shares exactly one document, so the shared tab lists only "Polizza auto"
        // together with its owner's name.
        UserDocs(luca).apply { share(create("Polizza auto"), email) }

        openArchive()
        assertTrue(shown().toString(), "Il tuo archivio" in shown())
        // The first load holds 20 of the 25 documents, newest first, so "Ricevuta 25" leads.
        assertEquals(20, titles("Ricevuta").size)
        assertEquals("Ricevuta 25", titles("Ricevuta").first())
        // Scrolling to the end loads the remaining 5, giving 25 down to 1 in order.
        host.scrollToEnd(host.page(R.id.viewPager), R.id.nestedScroll)
        assertEquals((25 downTo 1).map { "Ricevuta %02d".format(it) }, titles("Ricevuta"))

        // After the switch the toggle offers "Lista" and the grid still holds all 25 titles.
        host.click("Griglia")
        assertTrue("Lista" in shown())
        assertEquals(25, titles("Ricevuta").size)

        tab(1)
        assertTrue(shown().toString(), "Documenti condivisi" in shown())
        assertEquals(listOf("Polizza auto"), shown().filter { it == "Polizza auto" || it.startsWith("Ricevuta") })
        assertTrue("Luca Bianchi" in shown())

        tab(2)
        assertTrue("I tuoi preferiti" in shown())
        assertEquals(shown().toString(), listOf("Ricevuta 03"), titles("Ricevuta"))
    }

    @Test
    fun sharedDocumentsAreListedOldestFirstToTheMillisecond() {
        host.existingUser(email)
        val luca = "luca-${System.nanoTime()}@example.com"
        StubServers.store().existingUser(luca, "Luca", "Bianchi")
        val docs = UserDocs(luca)
        // Made late in one second and early in the next: milliseconds read as seconds would put
        // the second one first.
        while (System.currentTimeMillis() % 1000 !in 500..600) Thread.sleep(5)
        val older = docs.create("Polizza auto")
        while (System.currentTimeMillis() % 1000 !in 0..100) Thread.sleep(5)
        val newer = docs.create("Polizza casa")
        docs.share(older, email)
        docs.share(newer, email)
        openArchive()
        tab(1)
        // Expected oldest first, the order in which the shares were made.
        assertEquals(listOf("Polizza auto", "Polizza casa"), titles("Polizza"))
    }

    @Test
    fun closedBannersStayClosedAndEmptyTabsSayWhy() {
        host.existingUser(email)
        openArchive()
        // A new user without documents sees the empty-archive text.
        assertTrue(shown().toString(), "Nessun documento" in shown())
        tab(1)
        // Only a banner close button that is shown is clicked, because other pages of the pager
        // can hold their own banner views.
        host.all(host.page(R.id.viewPager)).first { it.id == R.id.banner_close && it.isShown }.performClick()
        host.settle()
        assertFalse("Documenti condivisi" in shown())

        // Next start of the app: the shared tab's banner is not shown again, the others are.
        openArchive()
        assertTrue("Il tuo archivio" in shown())
        tab(1)
        assertFalse(shown().toString(), "Documenti condivisi" in shown())
    }

    @Test
    fun orderByTitleRefetchesTheArchiveInThatOrder() {
        host.existingUser(email)
        val docs = UserDocs(email)
        for (title in listOf("Bolletta gas", "Assicurazione casa", "Contratto luce")) docs.create(title)
        openArchive()
        // Created as Bolletta, Assicurazione, Contratto; the default listing is newest first,
        // hence reversed.
        assertEquals(listOf("Contratto luce", "Assicurazione casa", "Bolletta gas"), shown().filter { it in docsTitles })

        host.click("Ordina")
        assertTrue(host.top is OrderByActivity)
        host.click("Titolo")
        host.click("Applica")
        // After ordering by title the same three are alphabetical.
        assertEquals(listOf("Assicurazione casa", "Bolletta gas", "Contratto luce"), shown().filter { it in docsTitles })
    }

    private val docsTitles = listOf("Bolletta gas", "Assicurazione casa", "Contratto luce")

    @Test
    fun filterByTagAndCategoryRefetchesTheArchiveAndNoMatchSaysSo() {
        host.existingUser(email)
        val docs = UserDocs(email)
        docs.create("Bolletta gas", tags = listOf("casa"))
        docs.create("Contratto luce", typeId = 5, tags = listOf("casa"))
        docs.create("Ricevuta bar")
        openArchive()

        host.click("Filtra")
        assertTrue(host.top is FilterByActivity)
        host.click("casa")
        host.click("Applica")
        // Only the two documents tagged "casa" remain, newest first; "Ricevuta bar" has no tag.
        assertEquals(listOf("Contratto luce", "Bolletta gas"), shown().filter { it in listOf("Bolletta gas", "Contratto luce", "Ricevuta bar") })

        host.click("Filtra")
        host.click("Identità")
        host.click("Applica")
        // With "Identità" chosen no document matches, so the empty-filter message replaces the
        // list.
        assertTrue(shown().toString(), "Nessun documento corrisponde ai filtri scelti. Prova a cambiarli." in shown())
        assertFalse(shown().toString(), "Contratto luce" in shown())
    }

    @Test
    fun multiSelectionSharesTheSelectedDocuments() {
        host.existingUser(email)
        val docs = UserDocs(email)
        val gas = docs.create("Bolletta gas")
        docs.create("Ricevuta bar")
        val light = docs.create("Contratto luce")
        openArchive()

        // In this screen the click enters selection mode, as the "0 documenti selezionati" counter
        // shows.
        host.click(R.id.search)
        assertTrue(host.texts().toString(), "0 documenti selezionati" in host.texts())
        host.click("Contratto luce")
        host.click("Bolletta gas")
        assertTrue("2 documenti selezionati" in host.texts())
        host.click(R.id.share_btn)
        assertTrue(host.top is ShareActivity)
        // Light was both clicked first and made last, so click order and newest-first order agree
        // here and both give "$light,$gas".
        assertEquals("$light,$gas", host.top.intent.getStringExtra("MULTI_DOC_IDS_KEY"))
    }
}
