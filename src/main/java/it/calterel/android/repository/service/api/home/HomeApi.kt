/*
 * Declares Retrofit calls for the home feed and for device registration, both under the locale
 * path and authorized by the raw token header.
 */
package it.calterel.android.repository.service.api.home

import it.calterel.android.model.home.HomeItems
import it.calterel.android.model.user.DeviceModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface HomeApi {
    @GET("{locale}/api/home")
    suspend fun getHome(
        @Header("authorization") token: String,
        @Path("locale") locale: String
    ): Response<HomeItems>

    /**
     * Sends device as the request body through the configured converter and returns the
     * DeviceModel the server replies with.
     */
    @POST("{locale}/api/devices")
    suspend fun postDevice(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Body device: DeviceModel
    ): Response<DeviceModel>
}
