/*
 * Reads the share parameters from the launching intent into ShareViewModel, then watches three of
 * its flows: share, which is loaded only for an existing share with a nonzero id, plus
 * shareOperation and shareUpdated. While any flow is loading, a loader is shown. On success, share
 * installs the navigation graph, shareOperation moves to the success screen and shareUpdated
 * finishes with RESULT_OK. On error, every flow finishes with RESULT_CANCELED. Touches outside a
 * focused EditText also hide the soft keyboard.
 */
package it.calterel.android.ui.share

import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityShareBinding
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.showLoader

@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity() {
    companion object {
        const val SHARE_ID_KEY = "SHARE_ID_KEY"
        const val MULTI_DOC_IDS_KEY = "MULTI_DOC_IDS_KEY"
        const val SHARING_DAYS_KEY = "SHARING_DAYS_KEY"
        const val SHARING_DAYS_VALUES_KEY = "SHARING_DAYS_VALUES_KEY"
        const val SHARED_WITH_INITIALS_KEY = "SHARED_WITH_INITIALS_KEY"
        const val WATERMARK_INFO_URL = "https://company.example/documents/istruzioni_filigrana/"
        const val SHARING_INSTRUCTIONS_URL = "https://company.example/documents/istruzioni_condivisione/"
        /**
         * Appended to sharingDaysValues alongside the placeholder label, so the placeholder keeps
         * a matching entry in the values list.
         */
        const val HINT_VALUE = -2
    }

    private lateinit var binding: ActivityShareBinding

    private val viewModel: ShareViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShareBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // When the document ids extra is absent, the activity backs out and leaves the view-model
        // fields untouched, but setupObserver below still runs.
        if (intent.extras?.getString(MULTI_DOC_IDS_KEY) == null) {
            onBackPressed()
        } else {
            // Bundle.getInt yields 0 for a missing key, and the safe call yields null only when
            // there are no extras, so both null and 0 are treated as no existing share.
            viewModel.shareId = intent.extras?.getInt(SHARE_ID_KEY)
            viewModel.multiDocsId = intent.extras?.getString(MULTI_DOC_IDS_KEY) ?: ""

            viewModel.sharingDaysLabels = intent.extras?.getStringArrayList(SHARING_DAYS_KEY) ?: ArrayList()
            // The placeholder goes last in the labels, and HINT_VALUE goes last in the values.
            // When the intent lists are aligned, the two lists stay the same length and
            // index-matched: two durations from the intent give three entries in each.
            viewModel.sharingDaysLabels.add(getString(R.string.kipy_sharedocument_duration_placeholder))
            viewModel.sharingDaysValues = intent.extras?.getIntegerArrayList(SHARING_DAYS_VALUES_KEY) ?: ArrayList()
            viewModel.sharingDaysValues.add(HINT_VALUE)

            viewModel.sharedWithInitials = intent.extras?.getStringArrayList(SHARED_WITH_INITIALS_KEY) ?: ArrayList()
        }

        setupObserver()
    }

    private fun setupObserver() {
        // The share is only loaded, and the graph is only installed from this collector, when the
        // id is non-null and nonzero.
        if (viewModel.shareId != null && viewModel.shareId?.equals(0) == false) {
            // launchWhenStarted suspends collection while the activity is below STARTED, so loader
            // and navigation calls happen only while it is visible.
            lifecycleScope.launchWhenStarted {
                viewModel.share.collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            dismissLoader(supportFragmentManager)
                            setNavigationGraph()
                        }
                        Status.ERROR -> {
                            dismissLoader(supportFragmentManager)
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                        Status.LOADING -> showLoader(supportFragmentManager)
                        else -> {}
                    }
                }
            }

            // Called after the collector is launched, so the collector can observe the LOADING and
            // result states of this load.
            viewModel.loadShare()
        }

        lifecycleScope.launchWhenStarted {
            // On success this moves forward inside the already installed graph rather than
            // finishing the activity.
            viewModel.shareOperation.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader(supportFragmentManager)
                        navigateTo(R.id.toSuccessfulShareFragment)
                    }
                    Status.ERROR -> {
                        dismissLoader(supportFragmentManager)
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    Status.LOADING -> showLoader(supportFragmentManager)
                    else -> {}
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Only this flow ends the activity with RESULT_OK, which reports a completed update to
            // the caller.
            viewModel.shareUpdated.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader(supportFragmentManager)
                        setResult(RESULT_OK)
                        finish()
                    }
                    Status.ERROR -> {
                        dismissLoader(supportFragmentManager)
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    Status.LOADING -> showLoader(supportFragmentManager)
                    else -> {}
                }
            }
        }
    }

    fun setNavigationGraph() {
        val navController = (
            supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
            ).navController
        val graph = navController.navInflater.inflate(R.navigation.nav_share_graph)

        // A shareId of 5 opens editShareFragment, while null or 0 keeps shareFragment. The !! runs
        // only after the null check has passed.
        var startDestinationFragment = R.id.shareFragment
        if (viewModel.shareId != null &&
            !viewModel.shareId?.equals(0)!!
        ) {
            startDestinationFragment = R.id.editShareFragment
        }
        // The start destination must be set before setGraph, because setGraph opens that
        // destination.
        graph.setStartDestination(startDestinationFragment)

        navController.setGraph(graph)
    }

    /**
     * Expects action to be a destination or action id reachable from the current graph, which must
     * already be set on the NavHostFragment.
     */
    fun navigateTo(action: Int) {
        val navController = (
            supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
            ).navController
        navController.navigate(action)
    }

    // Hides the soft keyboard when the user touches outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only UP and MOVE events are considered, and only while an EditText holds focus.
        if (currentFocus != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && currentFocus is EditText) {
            val v = currentFocus as EditText
            val viewClassName = v.javaClass.name
            // Inputs whose class lives under android.webkit are skipped by name prefix.
            if (!viewClassName.startsWith("android.webkit.")) {
                val scrcoords = IntArray(2)
                v.getLocationOnScreen(scrcoords)
                // Maps screen coordinates into the view's parent space. With left 20, screen x 120
                // and rawX 100, x = 100 + 20 - 120 = 0, which is below left, so the keyboard is
                // hidden.
                val x = ev.rawX + v.left - scrcoords[0]
                val y = ev.rawY + v.top - scrcoords[1]
                if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }
}
