/*
 * Retrofit interface that posts one suggestion as the request body under a locale prefix, with the
 * token in the authorization header, and returns the server's SuggestionModel reply wrapped in a
 * Response.
 */
package it.calterel.android.repository.service.api.suggestions

import it.calterel.android.model.suggestion.SuggestionModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SuggestionsApi {

    @POST("{locale}/api/suggestions")
    suspend fun sendSuggestion(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Body suggestion: SuggestionModel
    ): Response<SuggestionModel>
}
