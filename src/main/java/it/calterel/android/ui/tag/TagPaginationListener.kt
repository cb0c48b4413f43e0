/*
 * Drives paging for TagActivity by reading its meta and requesting the next page through its view
 * model. The isLoadingPagination flag blocks overlapping requests.
 */
package it.calterel.android.ui.tag

import androidx.recyclerview.widget.LinearLayoutManager
import it.calterel.android.ui.adapters.NestedPaginationListener

class TagPaginationListener(
    private val activity: TagActivity,
    manager: LinearLayoutManager
) : NestedPaginationListener(manager) {

    override fun loadMoreItems() {
        if(activity.meta?.nextUrl.isNullOrEmpty())
            return

        // Set before the request; the collector clears it on success or error.
        activity.viewModel.isLoadingPagination = true
        activity.viewModel.getDocumentsForTag(activity.tagName, activity.meta?.nextPage)
    }

    override fun isLastPage(): Boolean {
        return activity.meta?.nextPage == null
    }

    override fun isLoading(): Boolean {
        return activity.viewModel.isLoadingPagination
    }
}
