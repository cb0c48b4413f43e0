/*
 * Hosts the profile screens, building their navigation graph only once the view model reports the
 * user as loaded and showing a loader while the load is in progress. setupObserver starts
 * collecting the user stream before calling fetchUser, and every SUCCESS rebuilds the graph with
 * profileFragment as the start destination. Two result launchers react to child activities: one
 * rebuilds the graph, and the other passes a TO_HOME flag on to this activity's caller and
 * finishes. A touch override hides the keyboard when the user taps outside a focused text field.
 */
package it.calterel.android.ui.settings.user_profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityProfileBinding
import it.calterel.android.model.user.UserModel
import it.calterel.core.data.Resource
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.showLoader

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    companion object {
        /**
         * Extra key that suggestResult reads from a child's result and then sets on the result
         * this activity returns.
         */
        const val TO_HOME_KEY = "TO_HOME"
    }

    private lateinit var binding: ActivityProfileBinding
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        // The layout must be set before the observer runs, because setNavigationGraph looks up the
        // nav host fragment inside it.
        setContentView(binding.root)
        setupObserver()
    }

    private fun setupObserver() {
        fun manageUser(resource: Resource<UserModel?>) {
            // ERROR only removes the loader, so the nav host keeps whatever graph it had, or none.
            when (resource.status) {
                Status.SUCCESS -> {
                    dismissLoader(supportFragmentManager)
                    setNavigationGraph(R.id.profileFragment)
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

        lifecycleScope.launchWhenStarted {
            viewModel.user.collect { manageUser(it) }
        }
        // The fetch comes after collection is set up, so that its status updates reach manageUser.
        viewModel.fetchUser()
    }

    // Hides the soft keyboard when a touch lands outside the focused EditText
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val focusableView = currentFocus
        if (focusableView != null) {
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {
                if (focusableView is EditText) {
                    if (!focusableView.javaClass.name.startsWith("android.webkit.")) {
                        val coords = IntArray(2)
                        focusableView.getLocationOnScreen(coords)
                        // rawX minus the view's screen x gives the offset inside the view, and
                        // adding left puts it in parent coordinates. For example, a view at screen
                        // x 100 with left 20 and a touch at rawX 150 gives x 70, which is then
                        // checked against left and right.
                        val x = event.rawX + focusableView.left - coords[0]
                        val y = event.rawY + focusableView.top - coords[1]
                        if (x < focusableView.left || x > focusableView.right || y < focusableView.top || y > focusableView.bottom) {
                            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                        }
                    }
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event)
    }

    private fun setNavigationGraph(startDestinationId: Int) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_profile_graph)
        // The start destination is set before the graph is assigned, so navigation opens at that
        // screen.
        navGraph.setStartDestination(startDestinationId)
        navController.graph = navGraph
    }

    /**
     * The launcher is created at construction, because result callbacks must be registered before
     * the activity starts. Only an OK result that carries data rebuilds the graph.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            setNavigationGraph(R.id.profileFragment)
        }
    }

    val suggestResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.data != null) {
            val intent = result.data
            val extras = intent!!.extras
            // getBoolean returns false when the key is absent, so only an explicit true flag
            // finishes this activity.
            if (extras != null && extras.getBoolean(TO_HOME_KEY)) {
                val resultIntent = Intent()
                resultIntent.putExtra(TO_HOME_KEY, true)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }
}
