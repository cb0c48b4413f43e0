/*
 * Declares one Retrofit call that fetches the legal documents for the given locale, sending the
 * token as the authorization header.
 */
package it.calterel.android.repository.service.api.legal_documents

import it.calterel.android.model.legal_documents.LegalDocumentsModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface LegalDocumentsApi {
    @GET("{locale}/api/legal_documents")
    suspend fun getLegalDocuments(
        @Header("authorization") token: String,
        @Path("locale") locale: String
    ): Response<LegalDocumentsModel>
}
