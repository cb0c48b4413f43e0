/*
 * Tests of the home screen: which sections show and their order, navigation from a section to a
 * category, tag or document, the empty state, pull-to-refresh, and the PIN banner. Documents are
 * made through UserDocs with the user's token, then the app is launched onto HomeActivity. The
 * tall screen qualifier lets more of the section list be laid out at once. Section order is
 * written straight into the app's preferences before launch.
 */
package it.calterel.android.home

import android.content.Context
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.category.CategoryActivity
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.home.HomeActivity
import it.calterel.android.ui.tag.TagActivity
import it.calterel.core.data.preferences.HomeSectionPreference
import it.calterel.core.data.preferences.Section
import it.calterel.core.data.preferences.StorageImpl
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HomeTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host and, through
     * nanoTime, its own e-mail.
     */
    private val host = AppHost()
    private val email = "home-${System.nanoTime()}@example.com"

    @Test
    fun homeShowsTheSectionsAndOpensADocumentACategoryAndATag() {
        host.existingUser(email)
        val docs = UserDocs(email)
        // An expiry five days ahead puts the bill among expiring documents, and favorite = true
        // puts it among favourites; the "casa" tag is on both documents.
        val bill = docs.create("Bolletta luce", tags = listOf("casa"), fields = mapOf("expiration_date" to LocalDate.now().plusDays(5).toString()), favorite = true)
        docs.create("Contratto affitto", typeId = 5, tags = listOf("casa", "affitto"))

        assertTrue(host.launch() is HomeActivity)
        val texts = host.texts()
        for (shown in listOf("Preferiti", "Ultimi documenti elaborati", "Documenti in scadenza", "Categorie principali", "Tag principali",
                "Bolletta luce", "Contratto affitto", "Altro", "Casa", "affitto", "Proteggi i tuoi documenti")) {
            assertTrue("$shown in $texts", shown in texts)
        }

        // Clicks the category row by id and text, climbing to a clickable parent if needed; Altro
        // holds the bill but not the type-5 contract.
        host.click(R.id.category_name, "Altro")
        assertTrue(host.top is CategoryActivity)
        assertTrue("Bolletta luce" in host.texts())
        assertFalse("Contratto affitto" in host.texts())
        host.back()
        host.click("affitto")
        assertTrue(host.top is TagActivity)
        // The filter keeps screen order: the tag screen's "Affitto" title comes before its only
        // document, and the bill, without that tag, is absent.
        assertEquals(listOf("Affitto", "Contratto affitto"), host.texts().filter { it in listOf("Affitto", "Contratto affitto", "Bolletta luce") })
        host.back()
        host.click("Bolletta luce")
        assertTrue(host.top is DocumentDetailActivity)
        // The detail is opened with the document id as a serializable extra.
        assertEquals(bill, host.top.intent.getSerializableExtra("DOCUMENT_ID_KEY"))
    }

    @Test
    fun homeWithoutDocumentsShowsTheEmptyStateAndRefreshShowsANewDocument() {
        // The first name set here is the one the empty-state greeting uses.
        host.existingUser(email, firstname = "Anna")
        host.launch()
        assertTrue(host.texts().toString(), "Ciao Anna, non hai ancora documenti: inizia caricando il primo." in host.texts())
        // With no documents, the PIN banner is not shown.
        assertFalse("Proteggi i tuoi documenti" in host.texts())

        UserDocs(email).create("Tessera palestra")
        // The refresh fires the layout's listener directly, so the document created after launch
        // must appear and the greeting disappear.
        host.pullToRefresh(R.id.swipe_layout)
        assertTrue("Tessera palestra" in host.texts())
        assertFalse("Ciao Anna, non hai ancora documenti: inizia caricando il primo." in host.texts())
    }

    @Test
    fun homeSectionsFollowTheStoredOrderAndHideTheDisabledOnes() {
        host.existingUser(email)
        UserDocs(email).create("Bolletta luce", tags = listOf("casa"), fields = mapOf("expiration_date" to LocalDate.now().plusDays(5).toString()), favorite = true)
        // As Organize home stores them: tags first, favourites hidden.
        val storage = StorageImpl(host.app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE))
        // The user e-mail is set on the storage before the sections are written; it is the same
        // e-mail the app signs in with.
        storage.setUserEmail(email)
        val order = listOf(Section.TOP_TAGS, Section.FAVORITE_DOCUMENTS, Section.LAST_PROCESSED, Section.TOP_CATEGORIES, Section.EXPIRING_DOCUMENTS)
        // Each section is stored with its index as position and enabled unless it is favourites,
        // e.g. TOP_TAGS at 0 enabled and FAVORITE_DOCUMENTS at 1 disabled.
        order.forEachIndexed { index, section -> storage.setHomeSections(HomeSectionPreference(index, section != Section.FAVORITE_DOCUMENTS, section)) }
        host.launch()
        val titles = listOf("Preferiti", "Ultimi documenti elaborati", "Documenti in scadenza", "Categorie principali", "Tag principali")
        // Titles appear in stored order with Preferiti dropped.
        assertEquals(listOf("Tag principali", "Ultimi documenti elaborati", "Categorie principali", "Documenti in scadenza"),
            host.texts().filter { it in titles })
    }

    @Test
    fun closingThePinBannerKeepsItClosed() {
        host.existingUser(email)
        UserDocs(email).create("Bolletta luce")
        host.launch()
        host.click(R.id.banner_close)
        assertFalse("Proteggi i tuoi documenti" in host.texts())
        host.pullToRefresh(R.id.swipe_layout)
        // Closing the banner must survive a refresh of the home content.
        assertFalse("Proteggi i tuoi documenti" in host.texts())
    }
}
