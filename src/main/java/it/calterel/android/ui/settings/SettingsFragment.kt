/*
 * Shows the settings screen: a header with the current user's initials and a fixed, non-scrolling
 * list of setting rows built by the view model. The user is fetched when the view is created, and
 * each emission of the user resource drives a loader dialog, stores the calendar URL and rebuilds
 * the views. Row taps and switch changes arrive through the adapter listener and go to
 * handleAction. That method either sends both notification flags to the view model, starts an
 * activity for result on the host, or runs the logout dialog. The host activity must be
 * HomeActivity, since several calls cast to it.
 */
package it.calterel.android.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentSettingsGeneralBinding
import it.calterel.android.model.settings.SettingAction
import it.calterel.android.ui.adapters.SettingsItemsAdapter
import it.calterel.android.ui.auth.AuthActivity
import it.calterel.android.ui.home.HomeActivity
import it.calterel.android.ui.settings.organize_home.OrganizeHomeActivity
import it.calterel.android.ui.settings.user_profile.ProfileActivity
import it.calterel.core.data.Status
import it.calterel.core.data.preferences.Section
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.hide
import it.calterel.core.utils.show
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showLoader
import java.util.Locale

@AndroidEntryPoint
open class SettingsFragment : Hilt_SettingsFragment(),
    SettingsItemsAdapter.SettingsListener {

    val viewModel: SettingsViewModel by viewModels()

    /**
     * Created once per fragment instance with this fragment as its listener, so the same adapter
     * is reattached each time setUpViews runs.
     */
    val adapter by lazy {
        SettingsItemsAdapter(this)
    }

    lateinit var binding: FragmentSettingsGeneralBinding

    /**
     * Keeps repeated LOADING emissions from opening a second loader; it is set back to false only
     * in the SUCCESS branch.
     */
    var isLoading = false

    /**
     * Empty until the first SUCCESS emission fills it from the user, then passed to
     * CalendarActivity.
     */
    private var calendarUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsGeneralBinding.inflate(inflater)
        // Bound to viewLifecycleOwner, so the callback is removed with the view; back sends the
        // host to its home screen instead of leaving settings.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            (requireActivity() as HomeActivity).goToHome()
        }
        // Called before setUpListeners starts collecting, so the collector in onViewCreated picks
        // up the states this request emits.
        viewModel.fetchUser()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        setUpListeners()
    }

    open fun setUpViews() {
        // Runs again on every SUCCESS, so the header follows the latest user data.
        var initials = viewModel.currentUser?.initials
        if (initials.isNullOrEmpty()) {
            if (viewModel.currentUser == null) {
                binding.imageView.hide()
            } else {
                binding.imageView.show()
            }
            // Fallback from the names: firstname "anna" and lastname "neri" give "an", shown as
            // "AN"; with no user both parts are empty, giving "". The image view is hidden or
            // shown only on this path.
            initials = (viewModel.currentUser?.firstname?.firstOrNull()?.toString() ?: "") + (viewModel.currentUser?.lastname?.firstOrNull()?.toString() ?: "")
        }
        binding.userInitials.text = initials.uppercase(Locale.ROOT)
        binding.settingsTitle.text = getString(R.string.kipy_settings_title)
        binding.headerTitle.text = getString(R.string.kipy_settings_item_profile)
        binding.back.hide()
        (requireActivity() as HomeActivity).showBottomNavBar()

        val settingsItemList = viewModel.getSettingsItemList(requireContext())
        adapter.submitList(settingsItemList)

        // Vertical scrolling is turned off, so the list does not scroll on its own.
        val mLayoutManager: LinearLayoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.settingsList.layoutManager = mLayoutManager

        binding.settingsList.adapter = adapter
        // Forces a full rebind after submitList, including when the new list equals the old one.
        adapter.notifyDataSetChanged()
    }

    /**
     * Settings rows are not reordered here, so moves are ignored.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {}

    open fun setUpListeners() {
        // Collection pauses while the view is below STARTED and is cancelled when the view
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.user.collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        isLoading = false
                        calendarUrl = resource.data?.user?.calendarUrl ?: ""
                        setUpViews()
                        // The loader is dismissed after setUpViews has already refreshed the
                        // screen.
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
                    Status.ERROR -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
                    Status.LOADING -> {
                        if (isLoading.not()) {
                            isLoading = true
                            requireContext().showLoader(requireActivity().supportFragmentManager)
                        }
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        }

        binding.headSection.setOnClickListener {
            // Started from the activity, so HomeActivity receives the result under
            // GO_TO_HOME_CODE.
            requireActivity().startActivityForResult(
                Intent(requireContext(), ProfileActivity::class.java),
                HomeActivity.GO_TO_HOME_CODE
            )
        }
    }

    override fun onSwitchCheckedChangeListener(
        action: SettingAction,
        isChecked: Boolean,
        position: Int
    ) {
        handleAction(action, isChecked)
    }

    override fun onItemClickListener(action: SettingAction) {
        handleAction(action)
    }

    open fun handleAction(action: SettingAction, isChecked: Boolean? = null) {
        // Both flags default to true when the user or its settings are missing. Both are sent on
        // every edit so the unchanged one is kept: turning push off with no stored settings calls
        // editUser(false, true).
        val notificationsPush = viewModel.currentUser?.settings?.notificationsPush ?: true
        val notificationsEmail = viewModel.currentUser?.settings?.notificationsEmail ?: true

        when (action) {
            SettingAction.PUSH_NOTIFICATIONS -> {
                viewModel.editUser(isChecked ?: notificationsPush, notificationsEmail)
            }
            SettingAction.EMAIL_NOTIFICATIONS -> {
                viewModel.editUser(notificationsPush, isChecked ?: notificationsEmail)
            }
            SettingAction.ORGANIZE_HOME -> {
                // Shares request code UPDATE_HOME_CODE with CALENDAR.
                requireActivity().startActivityForResult(
                    Intent(requireContext(), OrganizeHomeActivity::class.java),
                    HomeActivity.UPDATE_HOME_CODE
                )
            }
            SettingAction.CALENDAR -> {
                // If no SUCCESS has arrived yet, the extra carries an empty string.
                val intent = Intent(requireContext(), CalendarActivity::class.java).apply {
                    putExtra("CALENDAR_URL_KEY", calendarUrl)
                }
                requireActivity().startActivityForResult(intent, HomeActivity.UPDATE_HOME_CODE)
            }
            SettingAction.LOGOUT -> {
                // Nothing happens unless the user confirms; the loader stays open until logOut
                // reports back through its callback.
                requireContext().showDialog(
                    title = "${getString(R.string.kipy_common_warning)}",
                    message = getString(R.string.kipy_settings_logout_message),
                    confirmText = R.string.kipy_settings_logout_confirm,
                    confirmAction = {
                        requireContext().showLoader(requireActivity().supportFragmentManager)
                        viewModel.logOut(requireContext()) {
                            if (it) {
                                requireContext().dismissLoader(requireActivity().supportFragmentManager)
                                startActivity(Intent(requireContext(), AuthActivity::class.java))
                                // finishAffinity closes every activity of this task, so back
                                // cannot return into the signed-out app.
                                requireActivity().finishAffinity()
                            } else {
                                requireContext().dismissLoader(requireActivity().supportFragmentManager)
                                requireContext().showDialog(
                                    title = "${getString(R.string.kipy_common_warning)}",
                                    message = getString(R.string.kipy_error_server)
                                )
                            }
                        }
                    },
                    cancelText = R.string.cancel
                )
            }
            else -> {
                // Any action without a branch fails loudly, naming the action.
                throw IllegalArgumentException(action.name)
            }
        }
    }

    companion object {
        /**
         * The five home sections in a fixed order, shared through the companion object.
         */
        val allSections = listOf(
            Section.FAVORITE_DOCUMENTS,
            Section.LAST_PROCESSED,
            Section.TOP_CATEGORIES,
            Section.TOP_TAGS,
            Section.EXPIRING_DOCUMENTS
        )
    }


}
