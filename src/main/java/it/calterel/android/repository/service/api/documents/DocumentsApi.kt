package it.calterel.android.repository.service.api.documents

import it.calterel.android.model.documents.DocumentCategoriesModel
import it.calterel.android.model.documents.DocumentCategoryModel
import it.calterel.android.model.documents.DocumentModel
import it.calterel.android.model.documents.DocumentToUpdateModel
import it.calterel.android.model.documents.DocumentTypeModel
import it.calterel.android.model.documents.DocumentTypesModel
import it.calterel.android.model.documents.DocumentsModel
import it.calterel.android.model.documents.history.HistoryModel
import it.calterel.android.repository.service.ProgressCallback
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

/**
 * Every call takes the full authorization header value as given and puts the locale first in the
 * path. Results come back as Response, so HTTP error statuses do not throw; callers check
 * isSuccessful, while network failures still throw.
 */
interface DocumentsApi {
    //region DOCUMENT

    @GET("{locale}/api/documents/{id}")
    suspend fun getDocument(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String
    ): Response<DocumentModel>

    @GET("{locale}/api/documents")
    suspend fun getDocuments(
        @Header("authorization") token: String,
        @Path("locale") locale: String
    ): Response<DocumentsModel>

    @GET("{locale}/api/documents")
    suspend fun getExpiringDocuments(
        @Header("authorization") token: String,
        @Path("locale") locale: String
    ): Response<DocumentsModel>

    @GET("{locale}/api/documents")
    suspend fun getFavoriteDocuments(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Query("favorite") favorite: Boolean? = true
    ): Response<DocumentsModel>

    /**
     * Retrofit skips null query values, so a null name sends no tags parameter and a null page
     * sends no page parameter.
     */
    @GET("{locale}/api/documents")
    suspend fun getDocumentsForTag(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Query("tags") name: String?,
        @Query("page") page: Int? = null
    ): Response<DocumentsModel>

    @GET("{locale}/api/documents")
    suspend fun getDocumentsForQuery(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Query("q") query: String?
    ): Response<DocumentsModel>

    /**
     * Defaults apply only when an argument is left out. Passing null for dir or order omits that
     * parameter instead of sending desc or created_at.
     */
    @GET("{locale}/api/documents")
    suspend fun getDocumentsForCategory(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Query("document_category_ids") categoryId: String?,
        @Query("order_dir") dir: String? = "desc",
        @Query("order_param") order: String? = "created_at",
        @Query("page") page: Int? = null,
    ): Response<DocumentsModel>

    // End points Archive
    @GET("{locale}/api/documents")
    suspend fun getDocumentsForArchiveAll(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Query("owned") owned: Boolean? = true,
        @Query("tags") tags: String?,
        @Query("document_category_ids") categoriesIds: String?,
        @Query("order_param") orderBy: String? = "recognized_at",
        @Query("order_dir") orderDirection: String? = "asc",
        @Query("page") page: Int? = null,
    ): Response<DocumentsModel>

    /**
     * Unlike the other archive queries, orderBy has no default and must be passed; null omits
     * order_param.
     */
    @GET("{locale}/api/documents")
    suspend fun getDocumentsForArchiveFavorite(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Query("favorite") favorite: Boolean? = true,
        @Query("tags") tags: String?,
        @Query("document_category_ids") categoriesIds: String?,
        @Query("order_param") orderBy: String?,
        @Query("order_dir") orderDirection: String? = "asc",
        @Query("page") page: Int? = null,
    ): Response<DocumentsModel>

    /**
     * With the defaults this sends shared_to=true, ordered by shared_at descending.
     */
    @GET("{locale}/api/documents")
    suspend fun getDocumentsForArchiveShared(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Query("shared_to") sharedTo: Boolean? = true,
        @Query("tags") tags: String?,
        @Query("document_category_ids") categoriesIds: String?,
        @Query("order_param") orderBy: String? = "shared_at",
        @Query("order_dir") orderDirection: String? = "desc",
        @Query("page") page: Int? = null,
    ): Response<DocumentsModel>

    /**
     * Unit discards any response body, so only the status carries the result.
     */
    @DELETE("{locale}/api/documents/{id}")
    suspend fun deleteDocument(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String
    ): Response<Unit>

    @PUT("{locale}/api/documents/{id}")
    suspend fun updateDocument(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Body documentToUpdateModel: DocumentToUpdateModel
    ): Response<DocumentModel>

    @Multipart
    @POST("{locale}/api/documents")
    suspend fun createDocument(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @PartMap parts: @JvmSuppressWildcards Map<String, RequestBody>,
        @Part files: List<MultipartBody.Part>,
        @Tag progressCallback: ProgressCallback?
    ): Response<DocumentModel>

    /**
     * Same endpoint and rules as createDocument, with one file part instead of a list.
     */
    @Multipart
    @POST("{locale}/api/documents")
    suspend fun createDocumentFromFile(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @PartMap parts: @JvmSuppressWildcards Map<String, RequestBody>,
        @Part part: MultipartBody.Part,
        @Tag progressCallback: ProgressCallback?
    ): Response<DocumentModel>

    @GET("{locale}/api/documents/{id}/history_items")
    suspend fun getHistoryItems(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String
    ): Response<HistoryModel>
    //endregion

    //region DOCUMENT CATEGORY

    @GET("{locale}/api/document_categories/{id}")
    suspend fun getDocumentCategory(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String
    ): Response<DocumentCategoryModel>

    @GET("{locale}/api/document_categories")
    suspend fun getDocumentCategories(
        @Header("authorization") token: String,
        @Path("locale") locale: String
    ): Response<DocumentCategoriesModel>

    //endregion

    //region DOCUMENT TYPE

    @GET("{locale}/api/document_types/{id}")
    suspend fun getDocumentType(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String
    ): Response<DocumentTypeModel>

    @GET("{locale}/api/document_types")
    suspend fun getDocumentTypes(
        @Header("authorization") token: String,
        @Path("locale") locale: String
    ): Response<DocumentTypesModel>

    //endregion

    //region DOCUMENT FAVORITE

    @POST("{locale}/api/documents/{id}/favorite")
    suspend fun setDocumentAsFavorite(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String
    ): Response<DocumentModel>

    @POST("{locale}/api/documents/{id}/unfavorite")
    suspend fun setDocumentAsUnfavorite(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String
    ): Response<DocumentModel>

    @POST("{locale}/api/documents/{id}/favorite_toggle")
    suspend fun toggleDocumentFavorite(
        @Header("authorization") token: String,
        @Path("locale") locale: String,
        @Path("id") id: String
    ): Response<DocumentModel>

    //endregion

}
