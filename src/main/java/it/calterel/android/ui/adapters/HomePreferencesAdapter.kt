/*
 * Lists home-section preferences as rows, each with a label and an on/off switch, and supports
 * drag reordering through the ItemTouchHelperContract callbacks. ListAdapter compares each
 * submitted list with HomePreferencesDiffCallback. bind maps the row's Section to a label and a
 * SettingAction. Flipping the switch writes straight into the bound HomeSectionPreference object.
 * A drag step is first forwarded to the OnItemActionListener and then animated with
 * notifyItemMoved.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.R
import it.calterel.android.databinding.ItemSettingsListBinding
import it.calterel.android.model.settings.MainItemSettingModel
import it.calterel.android.model.settings.SettingAction
import it.calterel.android.ui.settings.organize_home.ItemHomeSettingsMoveCallback
import it.calterel.core.data.preferences.HomeSectionPreference
import it.calterel.core.data.preferences.Section
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import timber.log.Timber

class HomePreferencesAdapter(private val listener: OnItemActionListener) : ListAdapter<HomeSectionPreference, HomePreferencesAdapter.HomePreferencesViewHolder>(HomePreferencesDiffCallback()), ItemHomeSettingsMoveCallback.ItemTouchHelperContract {

    /**
     * Receives the adapter positions of each drag step, before the move is animated.
     */
    interface OnItemActionListener {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePreferencesViewHolder = LayoutInflater.from(parent.context).run {
        ItemSettingsListBinding.inflate(this).apply {
            // The binding is inflated without a parent, so the root starts with no layout params;
            // this sets them so the row fills the list width.
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.run {
            HomePreferencesViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: HomePreferencesViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class HomePreferencesViewHolder(val binding: ItemSettingsListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(homeSectionPreference: HomeSectionPreference, listener: OnItemActionListener) {
            // The when is used as a value with no else branch, so every Section needs a case here.
            // A new Section value will not compile until one is added.
            val item: MainItemSettingModel = when (homeSectionPreference.section) {
                Section.FAVORITE_DOCUMENTS -> MainItemSettingModel(
                    binding.root.context.getString(R.string.kipy_archive_tab_favourites),
                    true, homeSectionPreference.enabled, action = SettingAction.FAVORITE_DOCUMENTS)
                Section.LAST_PROCESSED -> MainItemSettingModel(
                    binding.root.context.getString(R.string.kipy_home_section_lastprocessed),
                    true, homeSectionPreference.enabled, action = SettingAction.LAST_SCANNED_FILES)
                Section.TOP_CATEGORIES -> MainItemSettingModel(
                    binding.root.context.getString(R.string.kipy_home_section_categories),
                    true, homeSectionPreference.enabled, action = SettingAction.MY_CATEGORIES)
                Section.TOP_TAGS -> MainItemSettingModel(
                    binding.root.context.getString(R.string.kipy_home_section_tags),
                    true, homeSectionPreference.enabled, action = SettingAction.MY_TAGS)
                Section.EXPIRING_DOCUMENTS -> MainItemSettingModel(
                    binding.root.context.getString(R.string.kipy_home_section_expiring),
                    true, homeSectionPreference.enabled, action = SettingAction.EXPIRING_DOCUMENTS)
            }
            binding.itemText.text = item.text
            // Rows in this list always show the switch and hide the arrow.
            binding.arrow.gone()
            binding.flagSwitch.show()
            // The old listener is removed before isChecked is set. Otherwise, on a recycled
            // holder, setting the new row's state would write into the preference of the row it
            // showed before.
            binding.flagSwitch.setOnCheckedChangeListener(null)
            // A null switchValue compares unequal to true, so the switch starts unchecked.
            binding.flagSwitch.isChecked = item.switchValue == true
            // The new state is written into the bound preference object itself. No adapter
            // notification is sent and no new list is submitted.
            binding.flagSwitch.setOnCheckedChangeListener { _, p1 -> homeSectionPreference.enabled = p1 }
        }
    }

    /**
     * The listener is told first, then notifyItemMoved animates the change. Nothing in this method
     * reorders the list held by the ListAdapter.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        listener.onRowMoved(fromPosition, toPosition)
        Timber.d("ROW MOVED FROM $fromPosition to $toPosition")
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(myViewHolder: HomePreferencesViewHolder) {
        // adapterPosition may be -1 (NO_POSITION) if the holder is not bound to an item at that
        // moment.
        Timber.d("ROW SELECTED IS ${myViewHolder.adapterPosition}")
    }

    override fun onRowClear(myViewHolder: HomePreferencesViewHolder) {
        Timber.d("ROW CLEARED IS ${myViewHolder.adapterPosition}")
    }

    companion object {
        const val PROCESSED = "processed"
    }
}
