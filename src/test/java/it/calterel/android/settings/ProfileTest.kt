package it.calterel.android.settings

import android.app.DatePickerDialog
import android.content.Intent
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.home.HomeActivity
import it.calterel.android.ui.settings.user_profile.ProfileActivity
import it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val email = "mario@example.com"
    private val host = AppHost()

    @Test
    fun profileChangesAreSavedOnTheServer() {
        host.openProfile(email)
        assertTrue(host.top is ProfileActivity)
        host.click("Modifica profilo")
        host.type(R.id.name_et, "Maria")
        host.type(R.id.address_et, "Via Roma 1")
        host.click(R.id.date_picker_layout)
        // Months are zero-based in DatePickerDialog, so 4 is May and the saved birth date is
        // 1980-05-12.
        shownAlerts().filterIsInstance<DatePickerDialog>().last().updateDate(1980, 4, 12)
        host.answerAlert()
        host.click(R.id.save_btn)
        val user = StubServers.store().user(email)!!
        assertEquals("Maria", user.firstname)
        assertEquals("1980-05-12", user.birthDate)
        assertEquals("Via Roma 1", user.address)
        // Saving returns to the read-only profile, which offers the edit button again.
        assertTrue("Modifica profilo" in host.texts())
    }

    @Test
    fun aRequiredFieldLeftEmptyIsNotSaved() {
        host.openProfile(email)
        host.click("Modifica profilo")
        host.type(R.id.surname_et, "")
        host.click(R.id.save)
        // The surname keeps the value the user had before the edit.
        assertEquals("Rossi", StubServers.store().user(email)!!.lastname)
        // The screen stays in edit mode and still shows the save button's text.
        assertTrue(host.texts().toString(), "Salva" in host.texts())
    }

    @Test
    fun changePasswordSendsTheResetToTheUsersEmail() {
        host.openProfile(email)
        host.click("Cambia password")
        host.answerAlert()
        assertEquals(listOf(email), StubServers.signIn().passwordResetEmails())
        assertTrue(alertTexts().toString(), alertTexts().first().contains(email))
    }

    @Test
    fun suggestionIsSentAndThanked() {
        host.openProfile(email)
        host.click("Invia un suggerimento")
        assertTrue(host.top is SuggestionsActivity)
        host.click("Invia")
        // Sending with nothing chosen asks for a topic first; once a topic is chosen, sending with
        // no text asks for the message.
        assertEquals("Scegli un argomento.", alertTexts().first())
        host.answerAlert()
        host.click(R.id.suggestion_topic_card)
        host.click("Problemi tecnici")
        host.click("Invia")
        assertEquals("Scrivi il messaggio prima di inviarlo.", alertTexts().first())
        host.answerAlert()
        host.type(R.id.et_message, "La ricerca è lenta")
        host.click("Invia")
        assertTrue(host.texts().toString(), "Grazie per il tuo suggerimento!" in host.texts())
        // Exactly one suggestion is stored, with the chosen topic and the typed text.
        val suggestion = StubServers.store().user(email)!!.suggestions.single()
        assertEquals("Problemi tecnici", suggestion.topic)
        assertEquals("La ricerca è lenta", suggestion.message)
        // "Go home" closes the profile and shows the home tab.
        host.click(R.id.action_button)
        assertTrue(host.top is HomeActivity)
        assertTrue(host.texts().toString(), "Carica un documento" in host.texts())
    }

    @Test
    fun rateSafetyPrivacyAndTermsOpenTheirPages() {
        host.openProfile(email)
        // The four rows are tapped in this order, and the view intents they start must come in the
        // same order with these pages.
        for (row in listOf("Valuta l'app", "Sicurezza", "Informativa sulla privacy", "Termini e condizioni")) host.click(row)
        assertEquals(
            listOf(
                "https://play.google.com/store/apps/details?id=it.kipy.android",
                "https://company.example/documents/documents/safety-information",
                "https://company.example/documents/documents/privacy-policy",
                "https://company.example/documents/documents/terms-and-conditions"
            ),
            host.started.filter { it.action == Intent.ACTION_VIEW }.map { it.data.toString() }
        )
    }
}
