package it.calterel.android.auth

import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.auth.AuthActivity
import it.calterel.android.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** Log in / sign up through Auth0 (the sign-in stand-in, the host playing the browser). */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun signUpOfANewUserLeadsToProfileCreation() {
        val host = AppHost()
        host.launch()
        host.click("Registrati")
        host.browse("nuovo@example.com")
        host.settle { host.texts().any { it.startsWith("Crea il tuo profilo") } }
        // The backend now knows the user from the token, with no profile yet.
        assertEquals(null, StubServers.store().user("nuovo@example.com").firstname)
    }

    @Test
    fun loginOfAUserWithAProfileGoesHomeAndASecondStartGoesStraightHome() {
        StubServers.start()
        StubServers.store().existingUser("anna@example.com", "Anna", "Bianchi")
        val host = AppHost()
        host.launch()
        host.click("Accedi")
        host.browse("anna@example.com")
        host.settle { host.top is HomeActivity }

        // The app is started again: the stored credentials skip onboarding and sign-in.
        host.launch()
        host.settle { host.top is HomeActivity }
    }

    @Test
    fun cancelledSignInShowsTheMessageAndStaysOnOnboarding() {
        val host = AppHost()
        host.launch()
        host.click("Accedi")
        host.closeBrowser()
        assertTrue(host.top is AuthActivity)
        assertTrue(host.texts().toString(), "L'autenticazione non è andata a buon fine. Riprova." in host.texts())
        assertTrue(host.find<android.view.View>(R.id.login_text).isShown)
    }
}
