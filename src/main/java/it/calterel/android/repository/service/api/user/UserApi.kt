/*
 * Retrofit interface for reading and updating the user under a locale prefix; each call sends the
 * token in the Authorization header and returns the raw Response.
 */
package it.calterel.android.repository.service.api.user

import it.calterel.android.model.user.SettingsUserModel
import it.calterel.android.model.user.UserModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApi {

    @GET("{locale}/api/user")
    suspend fun getUser(
        @Header("Authorization") token: String,
        @Path("locale") locale: String
    ): Response<UserModel>

    @PUT("{locale}/api/user")
    suspend fun updateUser(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Body user: UserModel
    ): Response<UserModel>

    /**
     * Uses the same PUT endpoint as updateUser but sends only a SettingsUserModel body, and the
     * reply is still a full UserModel.
     */
    @PUT("{locale}/api/user")
    suspend fun updateUserSettings(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Body userSettings: SettingsUserModel
    ): Response<UserModel>
}
