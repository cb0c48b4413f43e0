/*
 * Walks a newly signed-up user through profile creation: personal data, a confirmation step,
 * residence, and one conditions page per legal document, then checks what the StubServers store
 * saved. Tests rely on fixed screen order and on the "Continua" button doing nothing while a step
 * is incomplete. The last test reaches the conditions from the splash by clearing a stored user's
 * consents and makes sending them fail by stopping the servers.
 */
package it.calterel.android.create_profile

import android.app.DatePickerDialog
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager2.widget.ViewPager2
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/** Profile creation after the first sign-in, and the legal conditions. */
@RunWith(RobolectricTestRunner::class)
class CreateProfileTest {
    /**
     * Registers through the browser flow and returns once the profile-creation screen is shown.
     */
    private fun signUp(email: String): AppHost {
        val host = AppHost()
        host.launch()
        host.click("Registrati")
        host.browse(email)
        host.settle { host.texts().any { it.startsWith("Crea il tuo profilo") } }
        return host
    }

    /**
     * Finds the first R.id.flag row under the top window whose TextViews, joined together, contain
     * the text, then toggles its only switch; single() throws when the row has none or more than
     * one.
     */
    private fun AppHost.acceptClause(text: String) {
        // A substring match, so the start of a clause's wording is enough.
        val row = all(top.window.decorView).first { it.id == R.id.flag && text in all(it).joinToString { v -> (v as? TextView)?.text ?: "" } }
        all(row).filterIsInstance<SwitchCompat>().single().performClick()
        settle()
    }

    @Test
    fun newUserCreatesTheProfileAcceptsTheConditionsAndReachesHome() {
        val host = signUp("carla@example.com")
        host.click("Continua")
        host.type(R.id.name_et, "Carla")
        host.type(R.id.surname_et, "Verdi")
        host.click(R.id.date_picker_layout)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(1990, 4, 12)
        host.click("OK")
        host.click("Continua")
        assertTrue(host.texts().toString(), host.texts().any { "Carla" in it && "1990-05-12" in it })
        host.click("Conferma")
        host.type(R.id.address_et, "Via Roma")
        host.type(R.id.civic_num_et, "12")
        host.type(R.id.city_et, "Torino")
        host.type(R.id.postal_code_et, "10100")
        host.type(R.id.province_et, "TO")
        host.type(R.id.nation_et, "Italia")
        host.click("Continua")

        // Conditions: one page per legal document; a required clause blocks Continue.
        assertTrue(host.texts().toString(), "Termini e condizioni" in host.texts())
        host.click("Continua")
        // Still on the first page: the required clause has not been accepted yet.
        assertEquals(0, host.find<ViewPager2>(R.id.view_pager).currentItem)
        host.acceptClause("Ho letto e accetto i termini")
        host.click("Continua")
        assertEquals(1, host.find<ViewPager2>(R.id.view_pager).currentItem)
        host.acceptClause("Acconsento al trattamento")
        host.click("Continua")
        host.settle { "Profilo creato!" in host.texts() }

        val user = StubServers.store().user("carla@example.com")
        assertEquals("Carla", user.firstname)
        assertEquals("Verdi", user.lastname)
        assertEquals("1990-05-12", user.birthDate)
        // Street and civic number are saved joined with a space.
        assertEquals("Via Roma 12", user.address)
        // The two accepted clauses are true; the third, never switched, is saved as false.
        assertEquals(mapOf(1 to true, 2 to true, 3 to false), user.consents)
        host.click("Inizia")
        assertTrue(host.top is HomeActivity)
    }

    @Test
    fun personalDataNeedAllFieldsAndTheResidenceCanBeSkipped() {
        val host = signUp("dario@example.com")
        host.click("Continua")
        host.type(R.id.name_et, "Dario")
        host.type(R.id.surname_et, "Neri")
        // No birth date yet: Continue does nothing.
        host.click("Continua")
        assertTrue(host.texts().toString(), "Dati personali" in host.texts())
        // Confirming without updateDate accepts the dialog's preset date, which is enough for
        // Continue to proceed.
        host.click(R.id.date_picker_layout)
        host.click("OK")
        host.click("Continua")
        host.click("Conferma")
        host.click("Salta")
        assertTrue(host.texts().toString(), "Termini e condizioni" in host.texts())
        assertEquals(null, StubServers.store().user("dario@example.com").address)
    }

    @Test
    fun splashSendsAUserWithoutTheConsentsToTheConditionsAndAFailedSaveIsShown() {
        val host = AppHost()
        host.existingUser("elena@example.com")
        // With no consents stored, the splash sends this signed-in user to the conditions instead
        // of home.
        StubServers.store().user("elena@example.com").consents.clear()
        host.launch()
        host.settle { "Termini e condizioni" in host.texts() }
        host.acceptClause("Ho letto e accetto i termini")
        host.click("Continua")
        host.acceptClause("Acconsento al trattamento")
        // The backend cannot be reached when the consents are sent.
        StubServers.stop()
        // The finally block restarts the servers, so a failed wait does not leave them stopped for
        // later tests.
        try {
            host.click("Continua")
            host.settle { "Si è verificato un errore. Riprova più tardi." in host.texts() }
        } finally {
            StubServers.start()
        }
        // The failed save leaves the pager on the second page.
        assertEquals(1, host.find<ViewPager2>(R.id.view_pager).currentItem)
    }
}
