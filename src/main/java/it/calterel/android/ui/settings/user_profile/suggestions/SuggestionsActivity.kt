/*
 * Hosts the navigation graph for the suggestion flow and owns the SuggestionsViewModel that its
 * fragments share. It collects the view model's suggestion stream. LOADING shows a loader, ERROR
 * dismisses it, and SUCCESS dismisses it and moves to the success screen. The submit call itself
 * happens elsewhere, and this activity only reacts to the resulting status.
 */
package it.calterel.android.ui.settings.user_profile.suggestions

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivitySuggestionBinding
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.showLoader

@AndroidEntryPoint
class SuggestionsActivity : Hilt_SuggestionsActivity() {

    private lateinit var binding: ActivitySuggestionBinding

    private val viewModel: SuggestionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setup observer
        setupObserver()

    }

    /**
     * Looks up the NavHostFragment by container id, and the cast fails if that fragment is absent.
     * Navigation rejects an action id that is not reachable from the current destination.
     */
    fun navigateTo(action: Int) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navHostFragment.navController.navigate(action)
    }

    private fun setupObserver() {
        // Collection is suspended whenever the activity drops below STARTED and is cancelled when
        // the lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.suggestion.collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        dismissLoader(supportFragmentManager)
                        // This action is defined from the suggestions form, so it is valid only
                        // while that form is the current destination.
                        navigateTo(R.id.suggestionsFragmentToSuccessfulSuggestionFragment)
                    }
                    Status.ERROR -> {
                        dismissLoader(supportFragmentManager)
                    }
                    // A LOADING that is never followed by SUCCESS or ERROR leaves the loader on
                    // screen.
                    Status.LOADING -> showLoader(supportFragmentManager)
                    else -> {}
                }
            }
        }
    }

}
