/*
 * Renders a settings list that mixes section titles, setting rows and empty rows, picking a holder
 * for each row from the item's ItemSettingType. getItemViewType returns the type's ordinal,
 * onCreateViewHolder maps that ordinal back to a binding, and onBindViewHolder casts the wrapped
 * item to the model that holder expects. Row taps and switch toggles go to SettingsListener. As
 * ItemTouchHelperContract, the adapter also receives drag moves from ItemSettingMoveCallback,
 * passes them on and animates them.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemSettingsListBinding
import it.calterel.android.databinding.ItemSettingsListEmptyBinding
import it.calterel.android.databinding.ItemSettingsListTitleBinding
import it.calterel.android.model.settings.ItemSettingModel
import it.calterel.android.model.settings.ItemSettingType
import it.calterel.android.model.settings.MainItemSettingModel
import it.calterel.android.model.settings.SettingAction
import it.calterel.android.model.settings.TitleItemSettingModel
import it.calterel.android.ui.settings.organize_home.ItemSettingMoveCallback
import it.calterel.core.utils.gone
import it.calterel.core.utils.show

class SettingsItemsAdapter(private val listener: SettingsListener) :
    ListAdapter<ItemSettingModel, SettingsItemsAdapter.ItemSettingsViewHolder>(SettingsDiffCallback()), ItemSettingMoveCallback.ItemTouchHelperContract {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSettingsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These ordinals must match getItemViewType, and any other type value throws, so a new
        // ItemSettingType needs its own branch here.
        return when (viewType) {
            ItemSettingType.MAIN_ITEM.ordinal -> MainItemSettingsViewHolder(ItemSettingsListBinding.inflate(inflater))
            ItemSettingType.TITLE.ordinal -> TitleItemSettingsViewHolder(ItemSettingsListTitleBinding.inflate(inflater))
            ItemSettingType.EMPTY.ordinal -> EmptyItemSettingsViewHolder(ItemSettingsListEmptyBinding.inflate(inflater))
            else -> throw IllegalStateException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun onBindViewHolder(holder: ItemSettingsViewHolder, position: Int) {
        // item.item must hold a TitleItemSettingModel for TITLE rows and a MainItemSettingModel
        // for MAIN_ITEM rows, or the casts throw ClassCastException. EMPTY rows have nothing to
        // bind.
        val item = getItem(position)
        when (holder) {
            is TitleItemSettingsViewHolder -> {
                holder.bind(item.item as TitleItemSettingModel)
            }
            is MainItemSettingsViewHolder -> {
                holder.bind(item.item as MainItemSettingModel, listener)
            }
            else -> {}
        }
    }

    abstract class ItemSettingsViewHolder(binding: View) : RecyclerView.ViewHolder(binding.rootView)

    class EmptyItemSettingsViewHolder(val binding: ItemSettingsListEmptyBinding) : ItemSettingsViewHolder(binding.root)

    class TitleItemSettingsViewHolder(val binding: ItemSettingsListTitleBinding) : ItemSettingsViewHolder(binding.root) {

        fun bind(itemSettingModelModel: TitleItemSettingModel) {
            binding.apply {
                titleText.text = itemSettingModelModel.text
                // A title flagged isOnTop hides its divider, and every other title shows it, which
                // also resets recycled views.
                if (itemSettingModelModel.isOnTop) {
                    divider.gone()
                } else {
                    divider.show()
                }
            }
        }
    }

    class MainItemSettingsViewHolder(val binding: ItemSettingsListBinding) : ItemSettingsViewHolder(binding.root) {

        fun bind(itemSettingModel: MainItemSettingModel, listener: SettingsListener) {
            binding.apply {
                // Rows whose action is EMPTY are hidden but still take a position in the list.
                if (itemSettingModel.action == SettingAction.EMPTY) {
                    root.gone()
                } else {
                    root.show()
                }

                itemText.text = itemSettingModel.text

                // When hasHandle is false, every compound drawable on the text is removed, not
                // only one of them.
                if (!itemSettingModel.hasHandle) {
                    itemText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                if (itemSettingModel.isNew == true) {
                    newLabel.show()
                } else {
                    newLabel.gone()
                }

                // A null switchValue makes this a plain tappable row with an arrow. A non-null
                // value makes it a toggle row, where tapping the row itself does nothing.
                if (itemSettingModel.switchValue == null) {
                    arrow.show()
                    flagSwitch.gone()

                    root.setOnClickListener {
                        listener.onItemClickListener(itemSettingModel.action)
                    }
                } else {
                    arrow.gone()
                    flagSwitch.show()
                    root.setOnClickListener(null)
                    // The old listener is detached before isChecked is set, so restoring the bound
                    // value on a recycled row is not reported as a user change.
                    flagSwitch.setOnCheckedChangeListener(null)
                    flagSwitch.isChecked = itemSettingModel.switchValue!!
                    // adapterPosition is read when the switch flips, so it gives the row's
                    // position at that moment rather than at bind time.
                    flagSwitch.setOnCheckedChangeListener { _, isChecked ->
                        listener.onSwitchCheckedChangeListener(itemSettingModel.action, isChecked, adapterPosition)
                    }
                }

                // Push and email notification rows always show the switch and hide the arrow. If
                // their switchValue is null, the row click listener set above stays active.
                if (itemSettingModel.action == SettingAction.PUSH_NOTIFICATIONS ||
                    itemSettingModel.action == SettingAction.EMAIL_NOTIFICATIONS
                ) {
                    flagSwitch.show()
                    arrow.gone()
                }
            }
        }
    }

    interface SettingsListener {
        fun onItemClickListener(action: SettingAction)
        fun onSwitchCheckedChangeListener(action: SettingAction, isChecked: Boolean, position: Int)
        fun onRowMoved(fromPosition: Int, toPosition: Int)
    }

    /**
     * The listener hears of the move before notifyItemMoved animates it without rebinding. The
     * adapter's current list is not reordered here, so a later submitList sets the final order.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        listener.onRowMoved(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(myViewHolder: MainItemSettingsViewHolder) {
    }

    override fun onRowClear(myViewHolder: MainItemSettingsViewHolder) {
    }
}
