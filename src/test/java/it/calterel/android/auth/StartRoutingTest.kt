/*
 * Checks where the start sends a signed-in user who arrives with a VIEW link or a SEND share. Each
 * case launches with the crafted intent, waits until the expected activity is on top, and reads
 * the extras it was started with. The last test writes a PIN into the app's preferences and
 * launches again, so the same share stops at the PIN screen instead.
 */
package it.calterel.android.auth

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf
import it.calterel.android.AppHost
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.document.scan.ScanDocumentActivity
import it.calterel.android.ui.settings.user_profile.PinActivity
import it.calterel.core.data.preferences.StorageImpl
import it.calterel.android.ui.requested_docs.RequestedDocsActivity
import it.calterel.android.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start hands a signed-in user's links and shared content on to their screens. */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {
    /**
     * A fresh AppHost per link, so each link is routed from a new start of the app for the same
     * user.
     */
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
        // The default 0 makes a missing extra fail instead of passing.
        assertEquals(7, host.top.intent.getIntExtra("DOCUMENT_ID_KEY", 0))
    }

    @Test
    fun searchAndListLinksOpenTheirScreens() {
        val search = open("calterel://open?q=bolletta")
        search.settle { search.top is SearchActivity }
        assertEquals("bolletta", search.top.intent.getStringExtra("SEARCH_TEXT_KEY"))
        // The "expiring" parameter has no value; its presence alone must open the
        // requested-documents screen with EXPIRING_KEY true.
        val expiring = open("calterel://open?expiring")
        expiring.settle { expiring.top is RequestedDocsActivity }
        assertTrue(expiring.top.intent.getBooleanExtra("EXPIRING_KEY", false))
    }

    @Test
    fun sharedContentGoesToTheScannerAndAStoredPinToThePinGate() {
        val image = Uri.parse("content://media/external/images/1")
        val share = AppHost()
        // An 8x8 bitmap compressed to PNG gives real image bytes, which the shadowed content
        // resolver serves for the shared URI.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(share.app.contentResolver).registerInputStreamSupplier(image) { ByteArrayInputStream(png) }
        share.existingUser("gino@example.com")
        share.launch(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image).apply { clipData = ClipData.newRawUri("", image) })
        share.settle { share.top is ScanDocumentActivity }
        assertEquals(Intent.ACTION_SEND, share.top.intent.action)
        assertEquals(image, share.top.intent.clipData!!.getItemAt(0).uri)

        // A PIN stored for this user stops the start at the PIN gate, before the shared content.
        StorageImpl(share.app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)).apply {
            // Written to the "shared_pref" preferences, from which the next launch reads the
            // stored PIN.
            setUserEmail("gino@example.com")
            setPin("1234")
        }
        // This intent carries no clipData; the PIN gate is reached before the shared content is
        // used.
        share.launch(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image))
        share.settle { share.top is PinActivity }
        assertTrue(share.top.intent.getBooleanExtra("ACCESS_PIN_KEY", false))
    }
}
