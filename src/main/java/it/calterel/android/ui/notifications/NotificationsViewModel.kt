/*
 * Holds notification state for the UI in two StateFlows, one for a page of notifications and one
 * for the notification summary. Each is filled by a coroutine in viewModelScope that calls the
 * repository. Construction starts the first, unpaged fetch. The summary is fetched only when
 * getNotificationsCount is called.
 */
package it.calterel.android.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.model.notifications.Notifications
import it.calterel.android.model.notifications.NotificationsInfo
import it.calterel.android.model.notifications.NotificationsModel
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    val repository: Repository,
) : ViewModel() {

    var isLoadingPagination = false

    /**
     * Starts empty, and each fetch replaces it first with loading and then with the repository
     * result.
     */
    private val _notifications = MutableStateFlow<Resource<NotificationsModel?>>(Resource.empty())

    val notifications: StateFlow<Resource<NotificationsModel?>>
        get() = _notifications

    private val _notificationsCount = MutableStateFlow<Resource<NotificationsInfo?>>(Resource.empty())

    val notificationsCount: StateFlow<Resource<NotificationsInfo?>>
        get() = _notificationsCount

    init {
        getNotifications()
    }

    /**
     * The notifications of the latest page loaded.
     */
    val allNotifications: List<Notifications>? get() = notifications.value.data?.notifications

    /**
     * A null page goes straight to the repository. Each call publishes loading first, so
     * collectors see a loading state before every result.
     */
    fun getNotifications(page: Int? = null) {
        viewModelScope.launch {
            _notifications.value = Resource.loading();
            _notifications.value = repository.getNotifications(page)
        }
    }

    // Distinct JVM name avoids a clash with the notificationsCount property getter
    @JvmName("getNotificationsCount_2")
    fun getNotificationsCount() {
        // Unlike getNotifications, this publishes no loading state, so the flow keeps its previous
        // value until the result arrives.
        viewModelScope.launch {
            _notificationsCount.value = repository.getNotificationsInfo()
        }
    }
}
