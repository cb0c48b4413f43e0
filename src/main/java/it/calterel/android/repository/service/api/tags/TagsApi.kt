/*
 * Retrofit interface that reads the tag list for a locale, sending the token as the authorization
 * header and returning the raw Response.
 */
package it.calterel.android.repository.service.api.tags

import it.calterel.android.model.tag.TagsModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface TagsApi {

    @GET("{locale}/api/tags")
    suspend fun getTags(
        @Header("authorization") token: String,
        @Path("locale") locale: String
    ): Response<TagsModel>
}
