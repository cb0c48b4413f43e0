/*
 * Shows a single document and picks which screen of the detail navigation graph to open from the
 * document's state. onCreate copies the document id and options flag from the intent into the view
 * model. With no user, it sends the id to authentication and closes; otherwise it loads the
 * document and collects its state flow. The first successful result sets the graph's start
 * destination or launches PIN unlock, and navGraphToSet stops later results from rebuilding it.
 * Share and PIN activities report back through result launchers, and back presses finish with
 * RESULT_OK or ask before leaving the edit screen.
 */
package it.calterel.android.ui.document.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityDocumentDetailBinding
import it.calterel.android.ui.auth.AuthActivity
import it.calterel.android.ui.share.ShareActivity
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showLoader

@AndroidEntryPoint
class DocumentDetailActivity : Hilt_DocumentDetailActivity() {

    /**
     * Assigned only after the user check in onCreate, so it stays unset when onCreate redirects to
     * authentication.
     */
    private lateinit var binding: ActivityDocumentDetailBinding
    internal val viewModel by viewModels<DocumentDetailViewModel>()
    /**
     * True means the next SUCCESS emission must choose a start destination. It becomes false once
     * a destination is set or PIN unlock is launched, and true again when sharing returns so the
     * reload routes afresh.
     */
    internal var navGraphToSet: Boolean = true
    private val startShareForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK is handled. A true TO_HOME_KEY is passed on to this activity's caller
            // under the same key and this screen finishes. Any other OK result reloads the
            // document.
            if (result.data?.extras != null) {
                navGraphToSet = true
                val toHome = result.data!!.extras!!.getBoolean(TO_HOME_KEY, false)
                if (toHome) {
                    val intent = Intent()
                    intent.putExtra(TO_HOME_KEY, true)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    viewModel.loadDocument()
                }
            } else {
                viewModel.loadDocument()
            }
        }
    }
    internal val startPinToUnlockForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // After a correct PIN the detail screen opens directly; a cancelled or failed unlock
            // closes the activity.
            navGraphToSet = false
            setNavigationGraph(R.id.documentDetailFragment)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            // Missing keys yield id 0 and options false.
            viewModel.documentId = it.getInt(DOCUMENT_ID_KEY)
            viewModel.isOptions = it.getBoolean(SHOW_OPTIONS_KEY)
        }

        // Runs before the layout is inflated, and finishAffinity also closes the other activities
        // of this task that share its affinity.
        if (viewModel.user == null) {
            val intent = Intent(this@DocumentDetailActivity, AuthActivity::class.java)
            intent.putExtra(DOCUMENT_ID_KEY, viewModel.documentId)
            startActivity(intent)
            finishAffinity()
            return
        }

        binding = ActivityDocumentDetailBinding.inflate(layoutInflater)

        viewModel.loadDocument()

        setupObserver()

        setContentView(binding.root)
    }

    private fun setupObserver() {
        lifecycleScope.launchWhenStarted {
            viewModel.document.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader(supportFragmentManager)
                        // Skips only this emission, so later results only dismiss the loader.
                        if (!navGraphToSet) return@collect
                        it.data?.let {
                            // Order decides priority: an unreviewed document always opens the
                            // editor, even with the options flag or a password. A reviewed
                            // document with a password and isOptions true opens options without
                            // asking for the PIN.
                            if (!it.document.reviewedByUser) {
                                setNavigationGraph(R.id.editDocumentFragment)
                                navGraphToSet = false
                            } else if (viewModel.isOptions) {
                                setNavigationGraph(R.id.documentOptionsFragment)
                                navGraphToSet = false
                            } else if (it.document.hasPassword) {
                                val intent = Intent(
                                    this@DocumentDetailActivity,
                                    PinToUnlockActivity::class.java
                                )
                                // Title and hash come from currentDocument rather than the emitted
                                // data, and both are null when it is unset.
                                intent.putExtra(
                                    "TITLE_KEY",
                                    viewModel.currentDocument?.title
                                )
                                intent.putExtra(
                                    "PASSWORD_HASH_KEY",
                                    viewModel.currentDocument?.passwordHash?.toString()
                                )
                                startPinToUnlockForResult.launch(intent)
                                navGraphToSet = false
                            } else {
                                setNavigationGraph(R.id.documentDetailFragment)
                                navGraphToSet = false
                            }
                        }
                    }
                    Status.ERROR -> {
                        dismissLoader(supportFragmentManager)
                    }
                    Status.LOADING -> {
                        showLoader(supportFragmentManager)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Inflates a new graph each call and makes startDestinationId its start, so assigning it to
     * the controller replaces whatever graph was shown.
     */
    internal fun setNavigationGraph(startDestinationId: Int) {
        // set up navigation graph
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_doc_detail_graph)
        graph.setStartDestination(startDestinationId)
        navController.graph = graph
    }

    /**
     * The action id must be valid from the controller's current destination.
     */
    fun navigateTo(action: Int) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        navController.navigate(action)
    }

    /**
     * shareId defaults to null. The document id is sent as a string. When currentDocument is null,
     * all three lists go out empty.
     */
    fun goToShareActivity(shareId: Int? = null) {
        val intent = Intent(
            this@DocumentDetailActivity,
            ShareActivity::class.java
        )
        intent.putExtra("SHARE_ID_KEY", shareId)
        intent.putExtra("MULTI_DOC_IDS_KEY", "${viewModel.documentId}")
        val days = arrayListOf<String>()
        val daysValues = arrayListOf<Int>()
        val sharedWithInitials = arrayListOf<String>()
        viewModel.currentDocument?.apply {
            // Labels and values are appended together for each non-null entry, so index i of both
            // lists describes the same option; a null label becomes an empty string.
            documentType?.shareDays?.filterNotNull()?.forEach {
                days.add(it.label ?: "")
                daysValues.add(it.value)
            }
            shares?.forEach {
                // First letter of first and last name, e.g. Anna Rossi gives "AR"; a missing name
                // contributes nothing.
                sharedWithInitials.add("${it.userTo?.firstname?.firstOrNull() ?: ""}${it.userTo?.lastname?.firstOrNull() ?: ""}")
            }
        }
        intent.putExtra("SHARING_DAYS_KEY", days)
        intent.putExtra("SHARING_DAYS_VALUES_KEY", daysValues)
        intent.putExtra("SHARED_WITH_INITIALS_KEY", sharedWithInitials)
        startShareForResult.launch(intent)
    }

    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        // An empty back stack means no graph has been set yet, for example while PIN unlock is
        // showing, so the screen just closes.
        if (navController.backStack.isEmpty()) {
            setResult(RESULT_OK)
            finish()
        } else {
            // Looks through the nav host's child fragments for an edit screen.
            val editFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)?.childFragmentManager?.fragments?.findLast {
                    it is EditDocumentFragment
                }
            if (editFragment != null) {
                // Leaving the editor needs confirmation; only the confirm action performs the
                // default back navigation.
                showDialog(
                    title = getString(R.string.kipy_common_warning),
                    message = getString(R.string.kipy_documentdetail_close_message),
                    confirmText = R.string.kipy_documentdetail_close_confirm,
                    confirmAction = { super.onBackPressed() },
                    cancelText = R.string.kipy_documentdetail_close_cancel
                )
            } else {
                val detailFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)?.childFragmentManager?.fragments?.findLast {
                        it is DocumentDetailFragment
                    }

                // From the detail screen back closes the activity with RESULT_OK instead of
                // popping the stack.
                if (detailFragment != null) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Hides the keyboard when a finger lifts or moves outside the focused EditText; WebView-owned
     * fields are skipped.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v: View? = currentFocus
        if (null != v && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE)
            && v is EditText && !v.javaClass.name.startsWith("android.webkit.")
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Maps the raw screen point into the view's parent coordinates. Example: left 20,
            // screen x 120, rawX 100 gives x 0, which is below 20, so the keyboard is hidden.
            val x = ev.rawX + v.getLeft() - scrcoords[0]
            val y = ev.rawY + v.getTop() - scrcoords[1]
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop()
                || y > v.getBottom()
            ) (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                this.window.decorView.applicationWindowToken,
                0
            )
        }
        // The event is always passed on, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * DOCUMENT_ID_KEY is read from this activity's intent and also forwarded to
         * authentication. TO_HOME_KEY is read from the share result and sent back to this
         * activity's caller.
         */
        const val DOCUMENT_ID_KEY = "DOCUMENT_ID_KEY"
        const val SHOW_OPTIONS_KEY = "SHOW_OPTIONS_KEY"
        const val TO_HOME_KEY = "TO_HOME_KEY"
    }
}
