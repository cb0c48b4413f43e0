/*
 * Drives the launched app through its first screens. One test pages the walkthrough and checks
 * that the dot indicator follows the pager. It then checks that the detail link opens a web page
 * that is still shown after rotation. The other taps the dot indicator to reach a dialog that
 * changes the backend host, first to a preset host and then to a typed one, and ends with a
 * sign-in on that host. Each step goes through AppHost, and settle waits for pending work before
 * the next assertion.
 */
package it.calterel.android.onboarding

import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.di.NetworkModule
import it.calterel.android.ui.auth.AuthActivity
import it.calterel.android.ui.onboarding.ChangeUrlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/** The walkthrough and the hidden switch of the backend host. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun walkthroughPagesWithDotsAndTheDetailLink() {
        val host = AppHost()
        host.launch()
        val dots = host.find<LinearLayout>(it.calterel.core.R.id.dot_container)
        // Counts only the even-indexed children, so the container holds five or six views with the
        // dots at even positions, and three dots are expected.
        assertEquals(3, (0 until dots.childCount step 2).count())
        host.find<ViewPager2>(R.id.view_pager).currentItem = 1
        host.settle()
        // With the dots at even indices, page 1 maps to child 2 (index times two). Moving the
        // pager must select that dot and deselect the first one.
        assertTrue(dots.getChildAt(2).isSelected && !dots.getChildAt(0).isSelected)
        assertTrue(host.texts().toString(), "Scadenze sotto controllo" in host.texts())
        val pages = host.find<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        val image = pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.walkthrough_image)
        // The page image may be set after the page is shown, so this waits until the drawable is
        // present instead of checking once.
        host.settle { image.drawable != null }

        host.click("Scopri di più")
        val page = host.find<WebView>(it.calterel.core.R.id.webview)
        // The detail link opens a web view on the privacy page under the current backend host,
        // which is still localhost at this point.
        assertEquals("https://localhost/pages/privacy", shadowOf(page).lastLoadedUrl)
        // Turned with the sheet open, the sheet comes back on the same page.
        host.rotate()
        assertEquals("https://localhost/pages/privacy", shadowOf(host.find<WebView>(it.calterel.core.R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun tenTapsOnTheDotsSwitchTheBackendHost() {
        val host = AppHost()
        host.launch()
        // Nine taps show nothing; the dialog appears only on the tenth.
        repeat(9) { host.click(R.id.dots_indicator) }
        assertTrue(host.texts().none { it.startsWith("Server attuale") })
        host.click(R.id.dots_indicator)
        assertTrue(host.texts().toString(), "Server attuale: https://localhost/\nVuoi passare a prod.backend.example?" in host.texts())
        host.click("OK")
        assertEquals("https://prod.backend.example/", NetworkModule.getCurrentBaseUrl())

        // A host of one's own: ChangeUrlActivity, then the app talks to that host.
        repeat(10) { host.click(R.id.dots_indicator) }
        host.click("URL personalizzato")
        assertTrue(host.top is ChangeUrlActivity)
        // Only the host name is typed into the custom URL field.
        host.type(R.id.setting_baseurl_edittext, "localhost")
        host.click("OK")
        assertTrue(host.top is AuthActivity)
        StubServers.store().existingUser("franco@example.com", "Franco", "Gialli")
        host.click("Accedi")
        host.browse("franco@example.com")
        host.settle { host.top is it.calterel.android.ui.home.HomeActivity }
    }
}
