package it.calterel.android

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import java.util.Date
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import it.calterel.android.di.NetworkModule
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * Plays the host (Android) for the app under Robolectric: starts the stand-ins of stubs/server,
 * points the app at them through its own setting, creates the launcher activity from the manifest,
 * runs the main looper while the app's background work goes on, and creates the activities that the
 * app starts and destroys those that it finishes, as the system would. Reads texts off the screen and
 * clicks and types as a user would.
 */
class AppHost {
    val app = RuntimeEnvironment.getApplication() as KipyApplication
    private val stack = mutableListOf<ActivityController<out Activity>>()

    init {
        StubServers.start()
        NetworkModule.changeBaseUrl("localhost")
        // A browser on the device, for the links the app opens (the Auth0 SDK looks for one).
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
        // A plain browser, with no Custom Tabs service to bind: links open as a VIEW intent.
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    }

    /**
     * An existing user of this device: signed in earlier (the Auth0 SDK's stored credentials, from
     * the sign-in stand-in) with a profile already created. The next launch goes past onboarding.
     */
    fun existingUser(email: String, firstname: String = "Mario", lastname: String = "Rossi") {
        StubServers.store().existingUser(email, firstname, lastname)
        val clientId = app.getString(R.string.com_auth0_client_id)
        val tokens = StubServers.signInAndGetTokens(email, clientId)
        val account = Auth0(clientId, app.getString(R.string.com_auth0_domain))
        CredentialsManager(AuthenticationAPIClient(account), SharedPreferencesStorage(app)).saveCredentials(
            Credentials(
                tokens.get("id_token").asString, tokens.get("access_token").asString, "Bearer",
                tokens.get("refresh_token").asString,
                Date(System.currentTimeMillis() + tokens.get("expires_in").asLong * 1000), tokens.get("scope")?.asString
            )
        )
    }

    /** The activity on top, the one the user sees. */
    val top: Activity get() = stack.last().get()

    /** Starts the app as the launcher does (or with the given intent) and lets the screen settle. */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Activity {
        start(intent)
        return settle()
    }

    private fun start(intent: Intent) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val existing = stack.lastOrNull { it.get().javaClass == type }
        if (existing != null && intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            while (stack.last() !== existing) stack.removeAt(stack.size - 1).pause().stop().destroy()
            existing.newIntent(intent).restart().resume().postResume()
            return
        }
        stack.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(type, intent)
        stack.add(controller)
        controller.setup()
        // An activity under a translucent one (Auth0's AuthenticationActivity) stays visible: paused, not stopped.
        val translucent = controller.get().obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent))
        if (!translucent.getBoolean(0, false)) stack.getOrNull(stack.size - 2)?.stop()
        translucent.recycle()
    }

    /**
     * Runs the main looper, virtual time included, while background work goes on, until nothing
     * happens for a while or [until] holds; follows started and finished activities.
     */
    fun settle(maxMillis: Long = 8000, until: (() -> Boolean)? = null): Activity {
        val deadline = System.currentTimeMillis() + maxMillis
        var quiet = 0
        while (System.currentTimeMillis() < deadline) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle || StubServers.busy()
            looper.idleFor(Duration.ofMillis(50))
            var changed = false
            shadowOf(app).nextStartedActivity?.let { intent ->
                val caller = forResult(intent)
                if (intent.component?.packageName == app.packageName || intent.component == null &&
                    app.packageManager.resolveActivity(intent, 0)?.activityInfo?.packageName == app.packageName
                ) {
                    start(intent)
                    if (caller != null) callers[stack.last()] = caller
                    changed = true
                } else {
                    started.add(intent)
                }
            }
            val finished = stack.filter { it.get().isFinishing }
            for (controller in finished) {
                val wasTop = controller === stack.last()
                stack.remove(controller)
                deliverResult(controller)
                controller.pause().stop().destroy()
                if (wasTop && stack.isNotEmpty()) stack.last().restart().resume().postResume()
                changed = true
            }
            if (until != null && until()) return top
            quiet = if (busy || changed) 0 else quiet + 1
            if (until == null && quiet >= 30 && stack.isNotEmpty()) break
            Thread.sleep(20)
        }
        if (until != null) throw AssertionError("Not reached in time; on screen: ${texts()}")
        return top
    }

    /** Intents for other apps (browser, viewer, calendar...) that the app started. */
    val started = mutableListOf<Intent>()

    /**
     * Plays the browser on the last page the app opened (Auth0's sign-in or logout page): signs
     * [email] in on the sign-in stand-in and opens the link it redirects to, back into the app.
     */
    fun browse(email: String) {
        val isPage = { it: Intent -> it.action == Intent.ACTION_VIEW && it.data?.scheme == "https" }
        // The Auth0 SDK opens the page from a background thread, after waiting for a Custom Tabs service.
        settle { started.any(isPage) }
        val page = started.removeAt(started.indexOfLast(isPage))
        val back = StubServers.playBrowser(page.data.toString(), email)
        start(Intent(Intent.ACTION_VIEW, Uri.parse(back)).addCategory(Intent.CATEGORY_BROWSABLE))
        settle()
    }

    private fun windows(): List<View> {
        val views = mutableListOf(top.window.decorView)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) views.add(dialog.window!!.decorView)
        return views
    }

    /** The texts shown on screen, top activity and open dialog. */
    fun texts(): List<String> = windows().flatMap { root ->
        all(root).filter { it is TextView && it.isShown && it.text.isNotEmpty() }
            .map { (it as TextView).text.toString() }
    }

    fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        else listOf(view)

    /** Clicks the shown view with this text (or its clickable parent), as a finger would. */
    fun click(text: String) {
        val view = windows().flatMap { all(it) }
            .firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("No \"$text\" on screen: ${texts()}")
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        settle()
    }

    /** Clicks the shown view with this id. */
    fun click(id: Int) {
        find<View>(id).performClick()
        settle()
    }

    /** Types into the shown text field with this id. */
    fun type(id: Int, text: String) {
        val field = find<EditText>(id)
        field.requestFocus()
        field.setText(text)
        settle()
    }

    fun <T : View> find(id: Int): T = windows().flatMap { all(it) }.firstOrNull { it.id == id && it.isShown }
        ?.let {
            @Suppress("UNCHECKED_CAST")
            it as T
        } ?: throw AssertionError("No view ${app.resources.getResourceEntryName(id)} on screen: ${texts()}")

    /** Turns the device: the top activity is recreated from its saved state, as on a configuration change. */
    fun rotate() {
        stack.last().recreate()
        settle()
    }

    /** Presses back on the top activity. */
    fun back() {
        top.onBackPressed()
        settle()
    }

    /** Writes what the top activity shows to a PNG file. */
    fun screenshot(file: File) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The activities started for a result, with the activity that waits for it. */
    private val callers = mutableMapOf<ActivityController<out Activity>, Activity>()

    /** The activity on top when it started [intent] for a result (request code >= 0), else null. */
    private fun forResult(intent: Intent): Activity? {
        val request = stack.lastOrNull()?.get()?.let { shadowOf(it).nextStartedActivityForResult }
        return if (request != null && request.intent === intent && request.requestCode >= 0) stack.last().get() else null
    }

    /** Hands a finished activity's result to the activity that started it for one, as the system does. */
    private fun deliverResult(controller: ActivityController<out Activity>) {
        val caller = callers.remove(controller) ?: return
        val finished = shadowOf(controller.get())
        shadowOf(caller).receiveResult(controller.get().intent, finished.resultCode, finished.resultIntent)
    }

    /**
     * The user backs out of the browser page the app opened, without signing in: Android brings
     * back the activity that opened it.
     */
    fun closeBrowser() {
        settle { started.any { it.action == Intent.ACTION_VIEW && it.data?.scheme == "https" } }
        started.removeAll { it.action == Intent.ACTION_VIEW && it.data?.scheme == "https" }
        stack.last().pause().stop().restart().resume().postResume()
        settle()
    }
}
