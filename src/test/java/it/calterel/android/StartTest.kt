/*
 * Launches the app from its launcher under Robolectric through AppHost and checks that the first
 * settled screen is AuthActivity, that the application's generated Hilt singleton component has
 * the expected class name, and that onboarding texts are shown.
 */
package it.calterel.android

import dagger.hilt.internal.GeneratedComponentManagerHolder
import it.calterel.android.ui.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStartsThroughTheCommittedComponentAndShowsOnboarding() {
        val host = AppHost()
        val activity = host.launch()
        assertTrue(activity is AuthActivity)
        // The component is compared by class name, so a different generated component fails here
        // even when the app starts normally.
        assertEquals(
            "it.calterel.android.DaggerKipyApplication_HiltComponents_SingletonC",
            (host.app as GeneratedComponentManagerHolder).generatedComponent().javaClass.name
        )
        // No stored credentials: the splash routes to onboarding, whose pages come from the backend.
        assertTrue(host.texts().toString(), "Tutti i tuoi documenti" in host.texts())
        assertTrue("Accedi" in host.texts())
    }
}
