package it.calterel.android.ui.settings.organize_home

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.ui.adapters.SettingsItemsAdapter

/**
 * Long press and drag up or down reorders the setting rows; swiping is off. Only setting rows
 * move, and only over other setting rows, so titles and empty rows stay where they are.
 */
class ItemSettingMoveCallback(private val adapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder !is SettingsItemsAdapter.MainItemSettingsViewHolder) return 0
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (target !is SettingsItemsAdapter.MainItemSettingsViewHolder) return false
        adapter.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE &&
            viewHolder is SettingsItemsAdapter.MainItemSettingsViewHolder
        ) {
            adapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is SettingsItemsAdapter.MainItemSettingsViewHolder) {
            adapter.onRowClear(viewHolder)
        }
    }

    /**
     * Implemented by the adapter, which is told of every drag step and of the row picked up and
     * dropped.
     */
    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: SettingsItemsAdapter.MainItemSettingsViewHolder)
        fun onRowClear(myViewHolder: SettingsItemsAdapter.MainItemSettingsViewHolder)
    }
}
