/*
 * Holds the form state for sharing a document and runs share create, read, update and delete calls
 * through the repository, publishing each outcome as a Resource on one of three state flows.
 * Callers set shareId, multiDocsId and the option fields before calling an operation. loadShare
 * fills share, which updateShare then reads so that it sends only the fields that differ from it.
 * deleteShare writes to the same share flow as loadShare. Each call runs in viewModelScope, so it
 * is cancelled when the ViewModel is cleared.
 */
package it.calterel.android.ui.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.share.Share
import it.calterel.android.model.share.ShareModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import it.calterel.core.data.Status
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShareViewModel @Inject constructor(
    val repository: Repository,
) : ViewModel() {

    private val _shareOperation = MutableStateFlow<Resource<ShareModel?>>(Resource.empty())
    val shareOperation: StateFlow<Resource<ShareModel?>> = _shareOperation
    private val _shareUpdated = MutableStateFlow<Resource<ShareModel?>>(Resource.empty())
    val shareUpdated: StateFlow<Resource<ShareModel?>> = _shareUpdated
    private val _share = MutableStateFlow<Resource<ShareModel?>>(Resource.empty())
    val share: StateFlow<Resource<ShareModel?>> = _share

    /**
     * Returns null until loadShare has delivered data, and null again after deleteShare succeeds
     * and resets share to empty.
     */
    fun loadedShare(): Share? = share.value.data?.share

    var shareId: Int? = null
    var selectedItemIndex: Int? = null

    var delegableConsent = false
    var forever = false
    var expiresAt: String? = null
    var hasWatermark = false
    var hasPassword = false
    var multiDocsId = ""
    var emailTo: MutableList<String> = arrayListOf()
    var sharingDaysValues = arrayListOf<Int>()
    var sharingDaysLabels = arrayListOf<String>()
    var sharedWithInitials = arrayListOf<String>()

    fun loadShare() {
        viewModelScope.launch {
            _share.value = Resource.loading()
            // Observers see loading before the repository result, and shareId is read when the
            // coroutine runs rather than when loadShare is called.
            _share.value = repository.getShare(shareId.toString())
        }
    }

    // One share per recipient; the last result is published to shareOperation, or the first
    // failure when an earlier share failed
    fun share() {
        // The requests are built before launching, so changes to the option fields or emailTo made
        // after share() returns do not affect this run.
        val shareList = arrayListOf<ShareModel>()
        emailTo.forEach {
            val share = Share(
                delegable = delegableConsent,
                documentId = multiDocsId,
                emailTo = it,
                expiresAt = expiresAt,
                forever = forever,
                hasWatermark = hasWatermark,
                hasPassword = hasPassword
            )
            shareList.add(ShareModel(share))
        }
        viewModelScope.launch {
            _shareOperation.value = Resource.loading()
            var failure: Resource<ShareModel?>? = null
            shareList.forEachIndexed { index, it ->
                // Non-last shares are awaited one by one and only a failure is kept. If emailTo is
                // empty, shareOperation stays at loading.
                if (index == shareList.lastIndex)
                    // With three recipients where only the second fails, shareOperation ends up
                    // with the second request's error even though the third succeeded.
                    _shareOperation.value = repository.createShare(it).let { result -> failure ?: result }
                else
                    async { repository.createShare(it) }.await().let { result ->
                        if (failure == null && result.status == Status.ERROR) failure = result
                    }
            }
        }
    }

    fun updateShare() {
        val share = loadedShare()
        val body = ShareModel(
            share = Share(
                id = share?.id,
                documentId = multiDocsId,
            )
        )
        // When no share is loaded, forever, hasWatermark and hasPassword are always sent, and
        // expiresAt only when it is non-null. Otherwise, for example, a loaded forever of true
        // with forever still true leaves forever unset in the body.
        if (share == null || share.forever != forever) body.share?.forever = forever
        if (share?.expiresAt != expiresAt) body.share?.expiresAt = expiresAt
        if (share == null || share.hasWatermark != hasWatermark) body.share?.hasWatermark = hasWatermark
        if (share == null || share.hasPassword != hasPassword) body.share?.hasPassword = hasPassword
        viewModelScope.launch {
            _shareUpdated.value = Resource.loading()
            _shareUpdated.value = repository.updateShare(body)
        }
    }

    fun deleteShare(callback: () -> Unit) {
        viewModelScope.launch {
            _share.value = Resource.loading()
            // A failed delete is published as the share's error; only after a success is share
            // reset to empty and callback run.
            val deleted = repository.deleteShare(shareId.toString())
            if (deleted.status == Status.ERROR) {
                _share.value = Resource.error(deleted.message.orEmpty(), deleted.code)
                return@launch
            }
            _share.value = Resource.empty()
            callback()
        }
    }

}
