package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.settings.ItemSettingModel
import it.calterel.android.model.settings.MainItemSettingModel
import it.calterel.android.model.settings.TitleItemSettingModel

/**
 * A setting row is identified by its type and its payload's key: the action of a setting, the
 * text of a title. A changed text or switch value under the same action rebinds the row.
 */
class SettingsDiffCallback : DiffUtil.ItemCallback<ItemSettingModel>() {
    override fun areItemsTheSame(oldItem: ItemSettingModel, newItem: ItemSettingModel): Boolean =
        oldItem.type == newItem.type && key(oldItem.item) == key(newItem.item)

    override fun areContentsTheSame(oldItem: ItemSettingModel, newItem: ItemSettingModel): Boolean =
        oldItem == newItem

    private fun key(item: Any): Any = when (item) {
        is MainItemSettingModel -> item.action
        is TitleItemSettingModel -> item.text
        else -> item
    }
}
