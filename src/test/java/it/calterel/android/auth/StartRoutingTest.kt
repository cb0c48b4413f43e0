package it.calterel.android.auth

import android.content.Intent
import android.net.Uri
import it.calterel.android.AppHost
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.requested_docs.RequestedDocsActivity
import it.calterel.android.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the start routes a signed-in user's links to the screen they name. */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {
    private fun open(link: String): AppHost {
        val host = AppHost()
        host.existingUser("gino@example.com")
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        return host
    }

    @Test
    fun documentLinkOpensTheDocument() {
        val host = open("calterel://open?document=7")
        host.settle { host.top is DocumentDetailActivity }
        assertEquals(7, host.top.intent.getIntExtra("DOCUMENT_ID_KEY", 0))
    }

    @Test
    fun searchAndListLinksOpenTheirScreens() {
        val search = open("calterel://open?q=bolletta")
        search.settle { search.top is SearchActivity }
        assertEquals("bolletta", search.top.intent.getStringExtra("SEARCH_TEXT_KEY"))
        val expiring = open("calterel://open?expiring")
        expiring.settle { expiring.top is RequestedDocsActivity }
        assertTrue(expiring.top.intent.getBooleanExtra("EXPIRING_KEY", false))
    }
}
