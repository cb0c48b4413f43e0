/*
 * Retrofit interface to create, read, update and delete shares under a locale path prefix. Every
 * call sends the token as the authorization header and the locale as the first path segment. Each
 * returns the raw Response, so callers check the status and body themselves.
 */
package it.calterel.android.repository.service.api.share

import it.calterel.android.model.share.ShareModel
import it.calterel.android.model.share.SharesModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ShareApi {

    @GET("{locale}/api/shares")
    suspend fun getShares(
        @Header("authorization") token: String,
        @Path("locale") locale: String
    ): Response<SharesModel>

    /**
     * The id is substituted into the URL path, so Retrofit percent-encodes it.
     */
    @GET("{locale}/api/shares/{id}")
    suspend fun getShare(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String
    ): Response<ShareModel>

    @POST("{locale}/api/shares")
    suspend fun createShare(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Body share: ShareModel
    ): Response<ShareModel>

    @PUT("{locale}/api/shares/{id}")
    suspend fun updateShare(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Body share: ShareModel
    ): Response<ShareModel>

    /**
     * Response<Unit> carries no body, so success is read from the status code alone.
     */
    @DELETE("{locale}/api/shares/{id}")
    suspend fun deleteShare(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String,
    ): Response<Unit>

}
