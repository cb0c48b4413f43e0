/*
 * Retrofit interface that fetches walkthroughs, with the locale string filling the first URL path
 * segment and no authorization header sent.
 */
package it.calterel.android.repository.service.api.onboarding

import it.calterel.android.model.walkthroughs.Walkthroughs
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface OnBoardingApi {

    @GET("{locale}/api/walkthroughs")
    suspend fun getWalkthroughs(
        @Path("locale") locale: String,
    ): Response<Walkthroughs>
}
