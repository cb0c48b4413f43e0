/*
 * Declares Retrofit calls for the paged notification list and its summary info, both under the
 * locale path and authorized by the raw token header.
 */
package it.calterel.android.repository.service.api.notifications

import it.calterel.android.model.notifications.NotificationsInfo
import it.calterel.android.model.notifications.NotificationsModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsApi {
    /**
     * A null page, which is the default, sends no page query, so the server picks which page to
     * return.
     */
    @GET("{locale}/api/notifications")
    suspend fun getNotifications(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Query("page") page: Int? = null
    ): Response<NotificationsModel>

    @GET("{locale}/api/notifications/info")
    suspend fun getNotificationsCount(
        @Header("authorization") token: String,
        @Path("locale") locale: String
    ): Response<NotificationsInfo>
}
