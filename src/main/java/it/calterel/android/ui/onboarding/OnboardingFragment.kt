/*
 * Runs the onboarding screen: walkthrough items from OnboardingViewModel are paged in a ViewPager2
 * with a dots indicator, and the sign-up and login buttons start authentication through that view
 * model. On success, credentials go to the activity-scoped AuthViewModel, which is asked to fetch
 * the user. A second collector waits for that user, dismisses the loader and routes either to
 * profile creation or to HomeActivity. The userProfile captured in the auth callback is read later
 * when routing, so the callback must run before the user result arrives.
 */
package it.calterel.android.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.auth0.android.result.UserProfile
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentOnboardingBinding
import it.calterel.android.di.NetworkModule
import it.calterel.android.model.user.User
import it.calterel.android.ui.adapters.OnboardingViewPagerAdapter
import it.calterel.android.ui.auth.AuthViewModel
import it.calterel.android.ui.home.HomeActivity
import it.calterel.core.components.WebViewBottomSheetDialogFragment
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showLoader
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment(), OnboardingViewPagerAdapter.OnUrlClickedListener {

    companion object{
        const val USER = "USER"
    }

    /**
     * Counts taps on the dots indicator. It is reset to zero each time it reaches ten, so every
     * further ten taps reopen the dialog.
     */
    private var setBaseUrlClicks = 0
    private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback

    lateinit var binding: FragmentOnboardingBinding
    lateinit var adapter: OnboardingViewPagerAdapter
    /**
     * Assigned only in the subscribe or login callbacks. navigateToNextScreen reads it on the
     * profile-creation branch, so one of those callbacks must have succeeded first.
     */
    private lateinit var userProfile: UserProfile
    private val viewModel: OnboardingViewModel by viewModels()
    /**
     * Scoped to the host activity, so credentials and the fetched user are shared beyond this
     * fragment.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentOnboardingBinding.inflate(inflater)

        adapter = OnboardingViewPagerAdapter(this)

        // Swallow back presses while onboarding is shown
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}

        setListeners()
        setupObserver()

        return binding.root
    }

    private fun setListeners(){

        binding.actionButton.setOnClickListener {
            // The loader is shown whatever the outcome. Without both credentials and profile it is
            // dismissed at once; otherwise it stays until the user collector sees a status other
            // than LOADING or EMPTY.
            viewModel.subscribeClicked(binding.root){ credentials, userProfile ->
                requireContext().showLoader(requireActivity().supportFragmentManager)
                if (credentials != null && userProfile != null){
                    this.userProfile = userProfile
                    authViewModel.saveCredentials(credentials)
                    authViewModel.setAccessToken(credentials.accessToken)
                    authViewModel.getUser()
                }else{
                    requireContext().dismissLoader(requireActivity().supportFragmentManager)
                }
            }
        }

        binding.loginText.setOnClickListener{
            // Same handling as the subscribe button, entered through the login path of the view
            // model.
            viewModel.loginClicked(binding.root){ credentials, userProfile ->
                requireContext().showLoader(requireActivity().supportFragmentManager)
                if (credentials != null && userProfile != null){
                    this.userProfile = userProfile
                    authViewModel.saveCredentials(credentials)
                    authViewModel.setAccessToken(credentials.accessToken)
                    authViewModel.getUser()
                }else{
                    requireContext().dismissLoader(requireActivity().supportFragmentManager)
                }
            }
        }

        // Hidden switch: ten taps on the dots indicator open the base URL dialog
        binding.dotsIndicator.setOnClickListener {
            setBaseUrlClicks++
            if (setBaseUrlClicks >= 10){
                setBaseUrlClicks = 0
                // The confirm action toggles to the opposite base URL, the neutral action opens
                // ChangeUrlActivity, and cancel does nothing.
                requireContext().showDialog(title = getString(R.string.kipy_common_warning), message = getString(R.string.set_base_url_message, NetworkModule.getCurrentBaseUrl(), NetworkModule.getOppositeBaseUrl()),
                    confirmAction = { NetworkModule.changeBaseUrl() }, cancelAction = {  }, neutralAction = {startActivity(
                        Intent(requireContext(), ChangeUrlActivity::class.java)) }, neutralText = R.string.custom_url_button)
            }
        }
    }

    private fun setupObserver(){

        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the selected page in the view model and moves the highlighted dot to
                // match.
                viewModel.currPage = position
                binding.dotsIndicator.updateWidget(position)
                super.onPageSelected(position)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        // Collection is suspended while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.walkthroughs.collect{resource ->
                when(resource.status){
                    Status.SUCCESS -> {
                        resource.data?.let {
                            // Only the first walkthrough's items are shown. A null walkthrough
                            // list or null items yield an empty list, giving zero pages and zero
                            // dots.
                            val walkthroughList = it.walkthroughs?.firstOrNull()?.walkthroughItems ?: arrayListOf()

                            viewModel.itemsCount = walkthroughList.size
                            binding.dotsIndicator.prepareWidget(walkthroughList.size)

                            adapter.submitList(walkthroughList)
                            // The adapter is attached only after the first successful result, so
                            // the pager stays empty until then.
                            binding.viewPager.adapter = adapter
                        }
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            authViewModel.user.collect { resource ->
                when(resource.status) {
                    // Every other status, errors included, dismisses the loader. Navigation
                    // happens only when the data carries a user.
                    Status.LOADING, Status.EMPTY -> {}
                    else -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                        resource.data?.user?.let {
                            navigateToNextScreen(it)
                        }
                    }
                }
            }
        }
    }

    private fun navigateToNextScreen(user: User){
        authViewModel.mutableUser = user
        // A null first name sends the user to profile creation, with the auth profile passed as a
        // Serializable under USER. Otherwise HomeActivity starts.
        if (user.firstname == null){
            val bundle = Bundle().apply {
                putSerializable(USER, userProfile)
            }
            findNavController().navigate(R.id.goToCreateProfileFromOnboarding, bundle)
        }else{
            requireActivity().startActivity(Intent(requireContext(), HomeActivity::class.java))
            // Finishing the host activity removes onboarding from the back stack.
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        // Removes the callback registered in setupObserver so the pager no longer calls into this
        // fragment.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    override fun onUrlClicked(url: String) {
        // The dialog is shown with an empty tag on the activity's fragment manager.
        WebViewBottomSheetDialogFragment(url).show(requireActivity().supportFragmentManager, "")
    }
}
