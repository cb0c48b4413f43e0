package it.calterel.android.ui.settings.organize_home

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.ui.adapters.HomePreferencesAdapter
import it.calterel.core.data.preferences.HomeSectionPreference

/**
 * Long press and drag up or down reorders the home sections; swiping is off. items is the list
 * the adapter shows, and a step is passed on only while both positions are inside it.
 */
class ItemHomeSettingsMoveCallback(
    private val adapter: ItemTouchHelperContract,
    private val items: List<HomeSectionPreference>
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        if (fromPosition !in items.indices || toPosition !in items.indices) return false
        adapter.onRowMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE &&
            viewHolder is HomePreferencesAdapter.HomePreferencesViewHolder
        ) {
            adapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is HomePreferencesAdapter.HomePreferencesViewHolder) {
            adapter.onRowClear(viewHolder)
        }
    }

    /**
     * Implemented by the adapter, which is told of every drag step and of the row picked up and
     * dropped.
     */
    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: HomePreferencesAdapter.HomePreferencesViewHolder)
        fun onRowClear(myViewHolder: HomePreferencesAdapter.HomePreferencesViewHolder)
    }
}
