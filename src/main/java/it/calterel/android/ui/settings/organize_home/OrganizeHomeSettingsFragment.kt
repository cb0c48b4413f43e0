/*
 * Shows the home-screen sections as a fixed, non-scrolling settings list. Each row can be switched
 * on or off or dragged to a new place, and every change is written straight through the settings
 * view model as a HomeSectionPreference. Switch toggles and row moves arrive through the
 * SettingsListener callbacks and pass through handleAction or onRowMoved. Both end in
 * setHomePreference, which updates the section's existing preference or creates one. A reset link
 * asks for confirmation before clearing the stored order.
 */
package it.calterel.android.ui.settings.organize_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentSettingsGeneralBinding
import it.calterel.android.model.settings.SettingAction
import it.calterel.android.ui.adapters.SettingsItemsAdapter
import it.calterel.android.ui.home.HomeActivity
import it.calterel.android.ui.settings.SettingsViewModel
import it.calterel.core.data.preferences.HomeSectionPreference
import it.calterel.core.data.preferences.Section
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.showDialog

@AndroidEntryPoint
class OrganizeHomeSettingsFragment : Hilt_OrganizeHomeSettingsFragment(), SettingsItemsAdapter.SettingsListener {

  /**
   * Set in onCreateView before setUpViews and setUpListeners read it; any access before that
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentSettingsGeneralBinding
  val viewModel by viewModels<SettingsViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {

    binding = FragmentSettingsGeneralBinding.inflate(inflater)

    // The callback is bound to viewLifecycleOwner, so it is removed when the fragment's view is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      findNavController().navigateUp()
    }

    setUpViews()
    setUpListeners()
    return binding.root

  }

  /**
   * Lazy, so one adapter is built per fragment instance on first use in setUpViews, with this
   * fragment as its listener.
   */
  private val adapter: SettingsItemsAdapter by lazy {
    SettingsItemsAdapter(this)
  }

  private fun setUpViews() {

    binding.headSection.gone()
    binding.infoLayout.show()
    binding.back.show()

    binding.back.setOnClickListener {
      findNavController().navigateUp()
    }

    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      findNavController().navigateUp()
    }

    (requireActivity() as HomeActivity).hideBottomNavBar()

    binding.settingsTitle.text = getString(R.string.kipy_settings_item_home)

    binding.titleText.show()

    adapter.submitList(viewModel.getWidgetSettingsItemList(requireContext()))

    // Overriding canScrollVertically to return false stops the RecyclerView from scrolling
    // vertically on its own.
    binding.settingsList.layoutManager =
      object : LinearLayoutManager(requireContext()) {
        override fun canScrollVertically(): Boolean = false
      }

    // The cast throws ClassCastException unless SettingsItemsAdapter implements
    // ItemTouchHelperContract; the callback passes drag moves to the adapter through that
    // contract.
    val callback: ItemTouchHelper.Callback = ItemSettingMoveCallback(adapter as ItemSettingMoveCallback.ItemTouchHelperContract)

    val touchHelper = ItemTouchHelper(callback)

    touchHelper.attachToRecyclerView(binding.settingsList)

    binding.settingsList.adapter = adapter

  }

  private fun setUpListeners() {
    // The reset runs only in the dialog's confirm action, so dismissing the dialog leaves the
    // stored order untouched.
    binding.defaultSettingsText.setOnClickListener {
      requireContext().showDialog(
        message = getString(R.string.kipy_organizehome_reset_message),
        title = getString(R.string.kipy_common_warning),
        confirmAction = {
          viewModel.resetHomeOrder()
          Toast.makeText(
            requireContext(),
             "Fatto! :)",
            Toast.LENGTH_SHORT
          )
            .show()
        }
      )
    }
  }

  /**
   * Acts only when both isChecked and position are present; if either is null, as from
   * onItemClickListener, nothing happens. When both are present, an action outside the five home
   * sections throws IllegalArgumentException carrying the action's name.
   */
  private fun handleAction(action: SettingAction, isChecked: Boolean?, position: Int? = null) {

    if (isChecked != null && position != null) {
      when (action) {
        SettingAction.LAST_SCANNED_FILES -> setHomePreference(position, isChecked, Section.LAST_PROCESSED)
        SettingAction.MY_CATEGORIES -> setHomePreference(position, isChecked, Section.TOP_CATEGORIES)
        SettingAction.MY_TAGS -> setHomePreference(position, isChecked, Section.TOP_TAGS)
        SettingAction.FAVORITE_DOCUMENTS -> setHomePreference(position, isChecked, Section.FAVORITE_DOCUMENTS)
        SettingAction.EXPIRING_DOCUMENTS -> setHomePreference(position, isChecked, Section.EXPIRING_DOCUMENTS)
        else -> throw IllegalArgumentException(action.name)
      }
    }
  }

  /**
   * If the section has no preference yet, one is created at position and is enabled unless
   * isChecked is false. Otherwise the found object is changed in place: index always becomes
   * position, and enabled changes only when isChecked is given. For example, a disabled section
   * moved with isChecked null stays disabled.
   */
  private fun setHomePreference(position: Int, isChecked: Boolean? = null, section: Section) {

    var homeSectionPreference =
      viewModel.homePreferencesList.find { it.section == section}

    if (homeSectionPreference == null){
      homeSectionPreference = HomeSectionPreference(
        index = position,
        enabled = isChecked ?: true,
        section = section
      )
    } else {
      homeSectionPreference.index = position
      isChecked?.let{ homeSectionPreference.enabled = it }
    }

    // The new or updated preference is handed to the view model to be stored.
    viewModel.setHomePreference(homeSectionPreference)

  }

  override fun onSwitchCheckedChangeListener(action: SettingAction, isChecked: Boolean, position: Int) {
    handleAction(action, isChecked, position)
  }

  /**
   * This assumes homePreferencesList is ordered like the adapter rows. Moving row 0 to row 2
   * stores the section found at index 0 with index 2 and the section found at index 2 with
   * index 0. The two sections swap indices, and an out-of-range position throws.
   */
  override fun onRowMoved(fromPosition: Int, toPosition: Int) {
    // Both sections are captured before the first write, so neither write can change which
    // sections are picked.
    val movedSection = viewModel.homePreferencesList[fromPosition].section
    val displacedSection = viewModel.homePreferencesList[toPosition].section
    // isChecked is left null, so each section keeps its enabled state and only its index changes.
    setHomePreference(
      position = toPosition,
      section = movedSection
    )
    setHomePreference(
      position = fromPosition,
      section = displacedSection
    )
  }

  /**
   * Passes null for both isChecked and position, so handleAction ignores plain row clicks.
   */
  override fun onItemClickListener(action: SettingAction) {
    handleAction(action, null, null)
  }
}
