/*
 * Robolectric tests of the settings screen. Each test drives the app through clicks on an AppHost
 * and then checks the views and, where the change must reach the server, the stub server's store.
 * JUnit builds a fresh test instance per test, so every test gets its own host. The home organizer
 * is driven with synthetic touch gestures and read back through the rows currently laid out. The
 * calendar and log-out tests check the intent the app starts and what a second, freshly launched
 * host shows.
 */
package it.calterel.android.settings

import android.content.Intent
import android.view.MotionEvent
import android.os.SystemClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.auth.AuthActivity
import it.calterel.android.ui.home.HomeActivity
import it.calterel.android.ui.settings.CalendarActivity
import it.calterel.android.ui.settings.organize_home.OrganizeHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val email = "mario@example.com"
    /**
     * Created once per test instance; the log-out test builds a second AppHost to stand for the
     * next start of the app.
     */
    private val host = AppHost()

    @Test
    fun notificationSwitchesAreSavedOnTheServer() {
        host.openSettings(email)
        assertTrue(host.switchOf("Notifiche push").isChecked)
        // Only the e-mail switch is flipped, so the push flag must come back unchanged from the
        // store.
        host.switchOf("Notifiche e-mail").performClick()
        // Lets the work the click started finish before the store and the switches are read.
        host.settle()
        // The `!!` turns a user missing from the store into an immediate test failure.
        val user = StubServers.store().user(email)!!
        assertFalse(user.notificationsEmail)
        assertTrue(user.notificationsPush)
        // The list shows what the server stored.
        assertFalse(host.switchOf("Notifiche e-mail").isChecked)
        assertTrue(host.switchOf("Notifiche push").isChecked)
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall screen: every home section is laid out
    fun organizeHomeOrdersAndHidesTheHomeSectionsAndResetsThem() {
        // Gives the user a favorited document, so the favourites section has content and is shown
        // on Home later.
        favorite(uploadDocument(email), email)
        host.openSettings(email)
        host.click("Organizza la home")
        assertTrue(host.top is OrganizeHomeActivity)
        // Moves the first row down to the third place. With the default order (favourites, recent,
        // categories, tags, expiring) this yields recent, categories, favourites, tags, expiring,
        // as asserted next.
        drag(0, 2)
        assertEquals(listOf("Ultimi documenti elaborati", "Categorie principali", "Preferiti", "Tag principali", "Documenti in scadenza"), rowTexts())
        // Turning this switch off hides the categories section; the reset below must turn it back
        // on.
        host.switchOf("Categorie principali").performClick()
        host.back()
        host.click(R.id.home_layout)
        // The sections with documents, in the new order; categories hidden.
        assertEquals(listOf("Ultimi documenti elaborati", "Preferiti"), sectionTitles())

        // Back through settings to check that the reset restores both the order and the hidden
        // section.
        host.click(R.id.settings_layout)
        host.click("Organizza la home")
        host.click("Ripristina impostazioni predefinite")
        // The reset asks for confirmation, and nothing changes until the alert is answered.
        host.answerAlert()
        assertEquals(listOf("Preferiti", "Ultimi documenti elaborati", "Categorie principali", "Tag principali", "Documenti in scadenza"), rowTexts())
        assertTrue(host.switchOf("Categorie principali").isChecked)
        host.back()
        host.click(R.id.home_layout)
        // After the reset the categories section appears again, between favourites and recent
        // documents, as in the default order.
        assertEquals(listOf("Preferiti", "Ultimi documenti elaborati", "Categorie principali"), sectionTitles())
    }

    @Test
    fun calendarOpensTheUsersCalendar() {
        host.openSettings(email)
        host.click("Calendario scadenze")
        assertTrue(host.top is CalendarActivity)
        host.click(R.id.add_calendar_btn)
        // `single` requires exactly one VIEW intent among those started: none or two fail the
        // test.
        val view = host.started.single { it.action == Intent.ACTION_VIEW }
        // The calendar URL is tied to this user through the token the store holds for them.
        assertTrue(view.data.toString().endsWith("/calendars/" + StubServers.store().user(email)!!.calendarToken + ".ics"))
    }

    @Test
    fun logOutSignsOutAndTheNextStartGoesToOnboarding() {
        host.openSettings(email)
        host.click("Esci")
        host.answerAlert()
        // After the log-out alert, the app must land on the authentication screen.
        host.browse(email)
        assertTrue(host.top is AuthActivity)
        // A new host stands for the next start of the app, so this check shows the sign-out
        // persisted beyond the current screens.
        val next = AppHost()
        next.launch()
        // The message argument prints every shown text when the assertion fails.
        assertTrue(next.texts().toString(), "Accedi" in next.texts())
    }

    /**
     * Looked up on every call, so each helper reads the list as currently laid out.
     */
    private fun list(): RecyclerView = host.find(R.id.settingsList)

    private fun rowTexts(): List<String> {
        val list = list()
        // Only attached children are read, so rows scrolled off screen are missing; the organizer
        // test sets a tall screen for this reason.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.itemText).text.toString() }
    }

    private fun sectionTitles(): List<String> =
        host.all(host.find(R.id.home_items_list)).filter { it.id == R.id.section_title && it.isShown }.map { (it as TextView).text.toString() }

    /** Long-presses row [from] of the list and drags it down onto row [to], as a finger would. */
    private fun drag(from: Int, to: Int) {
        // The list is read again here because the layout may have changed since the last helper
        // call.
        val list = list()
        val start = list.getChildAt(from)
        val x = start.width / 2f
        // The gesture starts at the centre of the starting row; only `y` changes as the finger
        // moves.
        var y = start.top + start.height / 2f
        // Every event of one gesture shares this down time, as MotionEvent requires.
        val downTime = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0))
        // Holding still before any move makes the press a long press, which starts the drag.
        host.settle(1500)
        // The target point is three quarters down the target row. With top 200 and height 100 it
        // is 275, past that row's middle, so the rows swap.
        val end = list.getChildAt(to).top + list.getChildAt(to).height * 0.75f
        // Moves in 10-pixel steps with a settle after each, so every step is handled before the
        // next. The loop stops at the first `y` at or beyond `end`.
        while (y < end) {
            y += 10f
            list.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
            host.settle(100)
        }
        // The finger lifts where it stopped, ending the drag at that position.
        list.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        host.settle()
    }
}
