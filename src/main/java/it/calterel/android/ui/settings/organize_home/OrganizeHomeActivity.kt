/*
 * Shows the home preference items in a non-scrolling list that the user can reorder by dragging,
 * working on a copy of the view model's preferences. setupView copies homePreferences into
 * tempItems and hands that list to the adapter and to the move callback, and onRowMoved shifts it.
 * Only on back are the new positions written through setHomePreference. The reset link asks for
 * confirmation, then rebuilds the view from the reset order.
 */
package it.calterel.android.ui.settings.organize_home

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityOrganizeHomeBinding
import it.calterel.android.ui.adapters.HomePreferencesAdapter
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.showDialog
import java.util.Collections
import timber.log.Timber

@AndroidEntryPoint
class OrganizeHomeActivity : Hilt_OrganizeHomeActivity(),
    HomePreferencesAdapter.OnItemActionListener {

    private lateinit var binding: ActivityOrganizeHomeBinding
    internal val viewModel: OrganizeHomeViewModel by viewModels()
    private val adapter by lazy {
        HomePreferencesAdapter(this@OrganizeHomeActivity)
    }
    /**
     * Kept so that a later call to setupView can detach the previous helper before attaching a new
     * one.
     */
    private var touchHelper: ItemTouchHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrganizeHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
        setUpListeners()
    }

    internal fun setupView() {
        binding.apply {
            headSection.gone()
            infoLayout.show()
            back.show()
            back.setOnClickListener {
                onBackPressed()
            }
            settingsTitle.text = getString(R.string.kipy_settings_item_home)
            titleText.show()
        }
        // tempItems is cleared and refilled rather than replaced, so one list instance is shared
        // by the adapter and the move callback below.
        viewModel.tempItems.clear()
        viewModel.tempItems.addAll(viewModel.homePreferences)
        adapter.submitList(viewModel.tempItems)
        // The list is shown in full, so it does not scroll on its own
        binding.settingsList.layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        // On a repeat call after a reset, this detaches the earlier helper so that two helpers do
        // not act on the list.
        touchHelper?.attachToRecyclerView(null)
        val callback =
            ItemHomeSettingsMoveCallback(adapter, viewModel.tempItems)
        touchHelper = ItemTouchHelper(callback)
        touchHelper?.attachToRecyclerView(binding.settingsList)
        binding.settingsList.adapter = adapter
    }

    private fun setUpListeners() {
        binding.apply {
            defaultSettingsText.setOnClickListener {
                // confirmAction resets the order and reruns setupView, so tempItems and the list
                // reload from the reset preferences.
                showDialog(
                    title = getString(R.string.kipy_common_warning),
                    message = getString(R.string.kipy_organizehome_reset_message),
                    confirmAction = {
                        viewModel.resetHomeOrder()
                        setupView()
                    }
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Each item's index becomes its current position, so an item dragged to the top is saved
        // with index 0.
        for (preference in viewModel.tempItems) {
            preference.index = viewModel.tempItems.indexOf(preference)
            viewModel.setHomePreference(preference)
        }
    }

    /**
     * Moves the item by adjacent swaps, so the items in between shift by one. For example, in
     * [a,b,c,d] a move from 1 to 3 swaps (1,2) and then (2,3), which gives [a,c,d,b].
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(viewModel.tempItems, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(viewModel.tempItems, i, i - 1)
            }
        }
        Timber.d("${viewModel.tempItems}")
    }
}
