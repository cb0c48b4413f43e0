package it.calterel.android.repository

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.auth.AuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** RepositoryImpl.login and showUserInfo against the sign-in stand-in, for two users. */
@RunWith(RobolectricTestRunner::class)
class SignInRepositoryTest {
    @Test
    fun loginAndUserInfoForTwoUsers() {
        val host = AppHost()
        host.launch()
        val repository = ViewModelProvider(host.top as AppCompatActivity)[AuthViewModel::class.java].repository
        repository.setAccount(host.app.getString(R.string.com_auth0_client_id), host.app.getString(R.string.com_auth0_domain))
        val subjects = listOf("ugo@example.com", "vera@example.com").map { email ->
            var credentials: Credentials? = null
            var profile: UserProfile? = null
            // Any error callback throws, failing the test with the error's description. Success
            // stores the credentials that settle waits for.
            repository.login(host.top, { credentials = it }, { throw AssertionError(it.getDescription()) })
            host.browse(email)
            host.settle { credentials != null }
            assertEquals(email, credentials!!.user.email)
            assertEquals(email, StubServers.signIn().emailForAccessToken(credentials!!.accessToken))
            repository.showUserInfo(host.top, credentials!!, { profile = it }, { throw AssertionError(it.getDescription()) })
            host.settle { profile != null }
            assertEquals(email, profile!!.email)
            // Each round yields the profile id, which becomes one element of subjects.
            profile!!.getId()
        }
        assertNotEquals(subjects[0], subjects[1])
    }
}
