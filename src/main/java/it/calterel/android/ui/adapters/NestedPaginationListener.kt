/*
 * Scroll listener for a NestedScrollView that asks the subclass for the next page once the view is
 * scrolled exactly to its bottom. It does so only when no load is running, the last page has not
 * been reached, and the item-count check passes.
 */
package it.calterel.android.ui.adapters

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

abstract class NestedPaginationListener(private val layoutManager: LinearLayoutManager) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // reached the bottom of the scroll view
        if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
            // True when the item count is at most the child count plus the last visible position.
            // For example, 20 items, 8 children and last visible position 12 give 20 <= 20, so
            // loading proceeds.
            val loadMore = layoutManager.itemCount <= layoutManager.childCount + layoutManager.findLastVisibleItemPosition()
            val loading: Boolean = isLoading()
            val lastPage: Boolean = isLastPage()
            if (!loading && !lastPage && loadMore) {
                loadMoreItems()
            }
        }
    }

    abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

}
