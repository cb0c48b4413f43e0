/*
 * Applies each Resource from the tag view model's docs flow to TagActivity. LOADING shows the
 * loader, while SUCCESS and ERROR both dismiss it and clear the pagination flag. SUCCESS stores
 * meta and docs and then rebuilds the list through setupView. ERROR keeps the current list and
 * shows a snackbar.
 */
package it.calterel.android.ui.tag

import com.google.android.material.snackbar.Snackbar
import it.calterel.android.R
import it.calterel.android.model.documents.DocumentsModel
import it.calterel.core.data.Resource
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.showLoader
import kotlinx.coroutines.flow.FlowCollector

class TagResourceCollector(private val activity: TagActivity) : FlowCollector<Resource<DocumentsModel?>> {
    override suspend fun emit(value: Resource<DocumentsModel?>) {
        when (value.status) {
            Status.SUCCESS -> {
                activity.dismissLoader(activity.supportFragmentManager)
                activity.meta = value.data?.meta
                activity.viewModel.isLoadingPagination = false
                // Page 1 replaces the list. Later pages merge by id: new ids are appended, and
                // documents already present are updated in place, keeping their position.
                if(activity.meta?.currentPage == 1){
                    activity.docs = value.data?.documents?.toMutableList() ?: mutableListOf()
                } else {
                   value.data?.documents?.toMutableList()?.forEach {newItem ->
                       val oldItem = activity.docs.firstOrNull { it.id == newItem.id }
                       if(oldItem == null) {
                           activity.docs.add(newItem)
                       } else {
                           oldItem.update(newItem)
                       }
                   }
                }
                activity.setupView()
            }
            Status.ERROR -> {
                activity.dismissLoader(activity.supportFragmentManager)
                activity.viewModel.isLoadingPagination = false
                Snackbar.make(activity.binding.root, activity.getString(R.string.no_docs_error), Snackbar.LENGTH_LONG).show()
            }
            Status.LOADING -> {
                activity.showLoader(activity.supportFragmentManager)
            }
            else -> {}
        }
    }
}
