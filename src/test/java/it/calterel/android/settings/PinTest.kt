/*
 * Tests the app lock: setting a PIN from the profile, changing it, and being asked for it when the
 * app starts again. It also tests unlocking with a fingerprint where biometrics are available. A
 * new AppHost launched after the first stands for the next start of the app, and the PIN screen
 * must appear before home. Alerts are read and answered through the shared settings steps.
 */
package it.calterel.android.settings

import android.hardware.biometrics.BiometricManager
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.home.HomeActivity
import it.calterel.android.ui.settings.user_profile.PinActivity
import it.calterel.android.ui.settings.user_profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class PinTest {
    private val email = "mario@example.com"
    /**
     * JUnit makes a new instance for each test, so each test starts with its own host.
     */
    private val host = AppHost()

    @Test
    fun pinIsSetChangedAndAskedAtTheNextStart() {
        host.openProfile(email)
        host.click("Imposta PIN")
        host.type(R.id.pin_view, "1234")
        host.type(R.id.pin_view, "1243")
        // A second entry that differs from the first is rejected with this alert.
        assertEquals("I PIN inseriti non coincidono. Riprova.", alertTexts().first())
        host.answerAlert()
        // After the alert, one more entry of the first PIN is enough, so the first entry is kept
        // and only the confirmation is asked again.
        host.type(R.id.pin_view, "1234")
        assertTrue(host.texts().toString(), "PIN impostato correttamente" in host.texts())
        host.click(R.id.action_button)
        // Back on the profile, which now offers to change the PIN.
        assertTrue(host.top is ProfileActivity)
        assertTrue(host.texts().toString(), "Modifica PIN" in host.texts())

        host.click("Modifica PIN")
        host.type(R.id.pin_view, "9999")
        // Changing the PIN first asks for the current one.
        assertEquals("Il PIN inserito non è corretto.", alertTexts().first())
        host.answerAlert()
        host.type(R.id.pin_view, "1234")
        host.type(R.id.pin_view, "5678")
        host.type(R.id.pin_view, "5678")
        host.click(R.id.action_button)

        val next = AppHost()
        next.launch()
        assertTrue(next.top is PinActivity)
        next.type(R.id.pin_view, "1234")
        // The old PIN no longer opens the app; only the new one leads to home.
        assertEquals("Il PIN inserito non è corretto.", alertTexts().first())
        next.answerAlert()
        next.type(R.id.pin_view, "5678")
        assertTrue(next.top is HomeActivity)
    }

    @Test
    fun fingerprintUnlocksWhereTheDeviceHasBiometrics() {
        // Robolectric's biometric manager is told the device can authenticate, so the fingerprint
        // switch can be turned on.
        Shadow.extract<ShadowBiometricManager>(host.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        host.openProfile(email)
        host.click("Imposta PIN")
        host.type(R.id.pin_view, "1234")
        host.type(R.id.pin_view, "1234")
        host.click(R.id.action_button)
        host.switchOf("Usa l'impronta digitale per accedere").performClick()
        host.settle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        host.settle()

        val next = AppHost()
        next.launch()
        assertTrue(next.top is PinActivity)
        next.click(R.id.fingerprint_btn)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        next.settle()
        assertTrue(next.top is HomeActivity)
    }
}
