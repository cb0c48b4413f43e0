/*
 * Acts as the app's single data gateway. It wraps Auth0 web login, logout, profile lookup,
 * password reset and credential storage, and it turns each backend HTTP call into a Resource
 * success or error. Auth state must be set up in order: setAccount builds the Auth0 account,
 * setCredentialsManager builds the credential store from it, and setAccessToken fills the bearer
 * string. Every backend call except getWalkthroughs passes that string along with the device
 * language. Network methods share one pattern: a 2xx or 304 response gives Resource.success with
 * the possibly null body, any other status gives Resource.error with the message parsed from the
 * error JSON, and an IOException gives an error with an empty message. Uploads report progress to
 * the listener set through setProgressListener, and the user calls cache the latest user for
 * getUserSync and editPassword.
 */
package it.calterel.android.repository.service

import android.content.Context

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.request.DefaultClient
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.squareup.moshi.Moshi

import it.calterel.android.model.documents.DocumentCategoriesModel
import it.calterel.android.model.documents.DocumentCategoryModel
import it.calterel.android.model.documents.DocumentModel
import it.calterel.android.model.documents.DocumentToUpdateModel
import it.calterel.android.model.documents.DocumentTypeModel
import it.calterel.android.model.documents.DocumentTypesModel
import it.calterel.android.model.documents.DocumentsModel
import it.calterel.android.model.documents.history.HistoryModel
import it.calterel.android.model.home.HomeItems
import it.calterel.android.model.home.ResponseErrorBody
import it.calterel.android.model.legal_documents.LegalDocumentsModel
import it.calterel.android.model.notifications.NotificationsInfo
import it.calterel.android.model.notifications.NotificationsModel
import it.calterel.android.model.share.ShareModel
import it.calterel.android.model.share.SharesModel
import it.calterel.android.model.suggestion.SuggestionModel
import it.calterel.android.model.tag.TagsModel
import it.calterel.android.model.user.DeviceModel
import it.calterel.android.model.user.Settings
import it.calterel.android.model.user.SettingsUser
import it.calterel.android.model.user.SettingsUserModel
import it.calterel.android.model.user.User
import it.calterel.android.model.user.UserModel
import it.calterel.android.model.walkthroughs.Walkthroughs
import it.calterel.android.repository.service.api.documents.DocumentsApi
import it.calterel.android.repository.service.api.home.HomeApi
import it.calterel.android.repository.service.api.legal_documents.LegalDocumentsApi
import it.calterel.android.repository.service.api.notifications.NotificationsApi
import it.calterel.android.repository.service.api.onboarding.OnBoardingApi
import it.calterel.android.repository.service.api.share.ShareApi
import it.calterel.android.repository.service.api.suggestions.SuggestionsApi
import it.calterel.android.repository.service.api.tags.TagsApi
import it.calterel.android.repository.service.api.user.UserApi
import it.calterel.core.data.Resource

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.delay

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

@Singleton
class RepositoryImpl @Inject constructor(
    private val documentsApi: DocumentsApi,
    private val homeApi: HomeApi,
    private val legalDocumentsApi: LegalDocumentsApi,
    private val notificationsApi: NotificationsApi,
    private val onBoardingApi: OnBoardingApi,
    private val shareApi: ShareApi,
    private val suggestionsApi: SuggestionsApi,
    private val tagsApi: TagsApi,
    private val userApi: UserApi
) : Repository, ProgressCallback {
    companion object {
        /**
         * Prefix that setAccessToken puts, with a space, in front of the raw token; for example
         * "abc" becomes "Bearer abc".
         */
        private const val AUTH_TYPE = "Bearer"
    }

    /**
     * Assigned only by setCredentialsManager, and only when an account exists. getCredentials,
     * saveCredentials and a successful logOut read it, so calling them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var manager: CredentialsManager
    /**
     * Null until setAccount runs. login, showUserInfo, editPassword and logOut check it and report
     * failure instead of going on, and setCredentialsManager returns without building the manager.
     */
    private var account: Auth0? = null
    /**
     * Progress receiver for uploads. It is read when file parts are built and again when the
     * request is sent, so it must be set before createDocument or createDocumentFromFile for
     * progress to be reported.
     */
    private var listener: ProgressCallback? = null
    /**
     * Last user body returned by getUser, updateUser or updateUserSettings; a null body leaves the
     * previous value in place.
     */
    private var user: UserModel? = null
    /**
     * Full authorization value, prefix included, passed as the first argument of each
     * authenticated API call. It stays empty until setAccessToken runs.
     */
    private var savedToken: String = ""

    /**
     * Replaces any previous listener, so only one receiver gets upload progress at a time.
     */
    override fun setProgressListener(uploadCallbacks: ProgressCallback) {
        listener = uploadCallbacks
    }

    /**
     * Returns the cached user without a network call; it is null until one of the user calls has
     * returned a body.
     */
    override fun getUserSync(): UserModel? {
        return user
    }

    /**
     * Opens the Auth0 hosted login in a browser and hands the resulting credentials or error to
     * the matching callback; nothing is returned directly.
     */
    override fun login(
        context: Context,
        successCallback: (credentials: Credentials) -> Unit,
        failCallback: (exception: AuthenticationException) -> Unit
    ) {
        // Without an account, the failure callback runs at once and synchronously with an
        // empty-message exception, and no browser is opened.
        if (account == null) {
            failCallback(AuthenticationException(""))
            return
        }
        val extraParams = HashMap<String, String>()
        // The OpenID Connect prompt=login parameter asks the server to show the login page even
        // when a browser session already exists.
        extraParams["prompt"] = "login"
        // The scheme must match the callback URL registered for the app. offline_access in the
        // scope requests a refresh token alongside the access token.
        WebAuthProvider.login(account!!)
            .withScheme("it.calterel.android")
            .withAudience("https://tenant.example/api/v2/")
            .withParameters(extraParams)
            .withScope("openid profile offline_access email read:current_user update:current_user_metadata")
            .start(context, object : Callback<Credentials, AuthenticationException> {
                override fun onSuccess(result: Credentials) {
                    successCallback(result)
                }

                override fun onFailure(error: AuthenticationException) {
                    failCallback(error)
                }
            })
    }

    override fun signUp(
        context: Context,
        successCallback: (credentials: Credentials) -> Unit,
        failCallback: (exception: AuthenticationException) -> Unit
    ) {
    }

    /**
     * Fetches the profile for the given credentials' access token from the Auth0 userinfo
     * endpoint; the result arrives only through the callbacks.
     */
    override fun showUserInfo(
        context: Context,
        credentials: Credentials,
        successCallback: (userInfo: UserProfile) -> Unit,
        failCallback: (exception: AuthenticationException) -> Unit
    ) {
        // Uses the same guard as login: with no account, failure is reported immediately.
        if (account == null) {
            failCallback(AuthenticationException(""))
            return
        }
        // A new authentication client is built from the current account on each call, so a later
        // setAccount takes effect here.
        AuthenticationAPIClient(account!!)
            .userInfo(credentials.accessToken)
            .start(object : Callback<UserProfile, AuthenticationException> {
                override fun onSuccess(result: UserProfile) {
                    successCallback(result)
                }

                override fun onFailure(error: AuthenticationException) {
                    failCallback(error)
                }
            })
    }

    /**
     * Asks the credentials manager for stored credentials, which the library may renew through a
     * stored refresh token.
     */
    override fun getCredentials(
        successCallback: (credentials: Credentials) -> Unit,
        failCallback: () -> Unit
    ) {
        manager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
            override fun onSuccess(result: Credentials) {
                successCallback(result)
            }

            // The CredentialsManagerException is reduced to a no-argument callback, so callers
            // cannot tell a missing login from a failed renewal.
            override fun onFailure(error: CredentialsManagerException) {
                failCallback()
            }
        })
    }

    /**
     * Creates a new account on every call, replacing the previous one. A manager built earlier
     * keeps its old client until setCredentialsManager runs again.
     */
    override fun setAccount(clientId: String, domain: String) {
        account = Auth0(clientId, domain)
        account?.apply {
            // Sets the HTTP client the Auth0 SDK uses for its own requests.
            networkingClient = DefaultClient()
        }
    }

    /**
     * Must follow setAccount. With no account it returns silently and manager stays uninitialized.
     */
    override fun setCredentialsManager(context: Context) {
        if (account == null) return

        val apiClient = AuthenticationAPIClient(account!!)
        // Credentials persist in the app's shared preferences, so they survive restarts until
        // logOut clears them.
        val storage = SharedPreferencesStorage(context)
        manager = CredentialsManager(apiClient, storage)
    }

    /**
     * Writes through the manager into its preferences storage, so setCredentialsManager must have
     * run first.
     */
    override fun saveCredentials(credentials: Credentials) {
        manager.saveCredentials(credentials)
    }

    /**
     * Requests a password-reset email through the named database connection. The callback gets
     * true only on library success, and false on failure or when no account is set.
     */
    override fun editPassword(callback: (result: Boolean) -> Unit) {
        if (account == null) {
            callback(false)
            return
        }
        val apiClient = AuthenticationAPIClient(account!!)
        apiClient
            .resetPassword(user?.user?.email.orEmpty(), "Username-Password-Authentication")
            .start(object : Callback<Void?, AuthenticationException> {
                override fun onSuccess(result: Void?) {
                    callback(true)
                }

                override fun onFailure(error: AuthenticationException) {
                    callback(false)
                }
            })
    }


    /**
     * Ends the browser session through Auth0 first and clears locally stored credentials only
     * after that succeeds.
     */
    override fun logOut(context: Context, callback: (result: Boolean) -> Unit) {
        if (account == null) {
            callback(false)
            return
        }
        WebAuthProvider.logout(account!!)
            .withScheme("it.calterel.android")
            .start(context, object : Callback<Void?, AuthenticationException> {
                // Clearing happens here and not before the web call, so a cancelled or failed
                // logout leaves getCredentials still returning the stored login.
                override fun onSuccess(payload: Void?) {
                    // The user has been logged out!
                    manager.clearCredentials()
                    callback(true)
                }

                override fun onFailure(error: AuthenticationException) {
                    // Log out canceled, keep the user logged in
                    callback(false)
                }
            })
    }

    /**
     * Returns the stored value with its prefix, such as "Bearer abc", not the raw token.
     */
    override fun getAccessToken(): String {
        return savedToken
    }

    override fun setAccessToken(token: String?) {
        // Kotlin string templates print null as text, so a null token gives "Bearer null". An
        // empty token gives the prefix followed by a single space.
        savedToken = "$AUTH_TYPE $token"
    }

    /**
     * Registers this device with the backend. A 304 counts as success, but it is not a 2xx status,
     * so the HTTP library gives no body and the Resource carries null.
     */
    override suspend fun postDeviceUID(device: DeviceModel): Resource<DeviceModel?> {
        return try {
            // Locale.getDefault().language yields the ISO language code, for example "it" for an
            // Italian locale, and lowercase keeps it in that form.
            val language = Locale.getDefault().language.lowercase()
            val response = homeApi.postDevice(savedToken, language, device)
            return when (response.isSuccessful || response.code() == 304) {
                true -> Resource.success(response.body())
                else -> {
                    // The error stream is read to its end by getErrorBody, and a null message
                    // becomes an empty string through orEmpty.
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught. That covers network failures and Moshi's malformed-JSON
            // exception, which extends IOException; other exceptions reach the caller.
            Resource.error("", null)
        }
    }

    /**
     * Loads the user's whole document list using the shared status handling.
     */
    override suspend fun getDocuments(): Resource<DocumentsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocuments(savedToken, language)
            return when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Lists the documents of one category. page may be null and is passed through unchanged.
     */
    override suspend fun getDocumentsForCategory(categoryId: String, page: Int?): Resource<DocumentsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocumentsForCategory(savedToken, language, categoryId, page = page)
            return when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Lists the documents carrying the given tag name, with the same optional page as the category
     * variant.
     */
    override suspend fun getDocumentsForTag(tagName: String, page: Int?): Resource<DocumentsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocumentsForTag(savedToken, language, tagName, page = page)
            return when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Free-text search; the query is handed to the API without trimming or encoding here.
     */
    override suspend fun getDocumentsForQuery(query: String): Resource<DocumentsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocumentsForQuery(savedToken, language, query)
            return when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads the documents the backend reports as expiring; the same 304 rule applies, so success
     * may carry null.
     */
    override suspend fun getExpiringDocuments(): Resource<DocumentsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getExpiringDocuments(savedToken, language)
            return when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads the favorite documents without paging or filters, unlike
     * getDocumentsForArchiveFavorite.
     */
    override suspend fun getFavoriteDocuments(): Resource<DocumentsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getFavoriteDocuments(savedToken, language)
            return when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Every filter, the sort field, the sort direction and the page are optional and are forwarded
     * by name. The category filter maps to categoriesIds and the tag filter maps to tags.
     */
    override suspend fun getDocumentsForArchiveAll(
        filterByCategory: String?,
        filterByTag: String?,
        orderBy: String?,
        orderDir: String?,
        page: Int?
    ): Resource<DocumentsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocumentsForArchiveAll(
                savedToken, language, tags = filterByTag, categoriesIds = filterByCategory,
                orderBy = orderBy, orderDirection = orderDir, page = page
            )
            return when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Takes the same parameters as the all-documents archive but queries the shared list.
     */
    override suspend fun getDocumentsForArchiveShared(
        filterByCategory: String?,
        filterByTag: String?,
        orderBy: String?,
        orderDir: String?,
        page: Int?
    ): Resource<DocumentsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocumentsForArchiveShared(
                savedToken, language, tags = filterByTag, categoriesIds = filterByCategory,
                orderBy = orderBy, orderDirection = orderDir, page = page
            )
            return when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Takes the same parameters as the other archive calls but queries the favorite list.
     */
    override suspend fun getDocumentsForArchiveFavorite(
        filterByCategory: String?,
        filterByTag: String?,
        orderBy: String?,
        orderDir: String?,
        page: Int?
    ): Resource<DocumentsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocumentsForArchiveFavorite(
                savedToken, language, tags = filterByTag, categoriesIds = filterByCategory,
                orderBy = orderBy, orderDirection = orderDir, page = page
            )
            return when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Uploads a new document built from images as one multipart request. Text fields go into map,
     * image files go into parts, and the listener is told the total size before sending.
     */
    override suspend fun createDocument(typeId: Int, pageIds: List<Int>, files: List<File>): Resource<DocumentModel?> {
        // Suspends for 2.5 seconds before any work. The wait sits outside the try, so cancellation
        // during it goes straight to the caller.
        delay(2500)
        return try {
            val originalsIds: MutableList<RequestBody> = ArrayList()
            val map = HashMap<String, RequestBody>()
            val idPart = MultipartBody.Part.createFormData("document[document_type_id]", typeId.toString())
            // Only the part's body is kept, because the map key already carries the form field
            // name.
            map["document[document_type_id]"] = idPart.body

            // When there are more files than page ids, every file is tagged with the first page
            // id. With no page ids, no page type is sent and the backend answers.
            if (files.size > pageIds.size && pageIds.isNotEmpty()) {
                // For example, 3 files and pageIds [7, 9] give page types at indices 0, 1 and 2,
                // all set to 7.
                val safeIndex = pageIds[0]
                // Use the first page type id for every file
                files.forEach {
                    val id = MultipartBody.Part.createFormData("document[pages_attributes][${files.indexOf(it)}][page_type_id]", safeIndex.toString())
                    originalsIds.add(id.body)
                }
            } else {
                // Otherwise each page id goes at its own index; pageIds [4, 5] give index 0 -> 4
                // and index 1 -> 5. Page ids beyond the file count are still sent.
                pageIds.forEach {
                    val id = MultipartBody.Part.createFormData("document[pages_attributes][${pageIds.indexOf(it)}][page_type_id]", it.toString())
                    originalsIds.add(id.body)
                }
            }

            // Copies the bodies into map under the same index-based keys, so map ends up holding
            // the type id plus the page types.
            originalsIds.forEach {
                map["document[pages_attributes][${originalsIds.indexOf(it)}][page_type_id]"] = it
            }

            val parts: MutableList<MultipartBody.Part> = ArrayList()
            // Each file becomes an image part at its own index, which matches the page-type keys
            // built above.
            files.forEach {
                // With no listener set (no Home shown, e.g. content shared in) no progress is reported.
                val filePart = prepareImageFilePart("document[pages_attributes][${files.indexOf(it)}][image]", it, files.size, listener)
                parts.add(filePart)
            }

            // The total feeds only onStart; each part contributes the length its body reports.
            var totalAttachmentFilesSize = 0
            parts.forEach {
                // Calculate total size for load progress
                totalAttachmentFilesSize += it.body.contentLength().toInt()
            }

            // Tells the listener the byte total and the part count before the request starts; with
            // no listener set, nothing is reported.
            listener?.onStart(totalAttachmentFilesSize, parts.size)
            val language = Locale.getDefault().language.lowercase()
            // The listener goes to the API call as well as to the wrapped part bodies built above.
            val response = documentsApi.createDocument(savedToken, language, map, parts, listener)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Every file is labeled image/jpeg whatever its actual content, and the part's filename is the
     * file's own name.
     */
    private fun prepareImageFilePart(partName: String, file: File, uploadingFiles: Int, listener: ProgressCallback?): MultipartBody.Part {
        // Wraps the file body so upload progress is reported to the listener
        return MultipartBody.Part.createFormData(partName, file.name, ProgressRequestBody(file.asRequestBody("image/jpeg".toMediaTypeOrNull()), listener))
    }

    /**
     * Uploads one arbitrary file as an attachment with the caller's MIME type. Unlike
     * createDocument there is no initial delay, and onStart receives the file's length and a count
     * of 1.
     */
    override suspend fun createDocumentFromFile(typeId: Int, file: File, mimeType: String): Resource<DocumentModel?> {
        return try {
            val map = HashMap<String, RequestBody>()
            val idPart = MultipartBody.Part.createFormData("document[document_type_id]", typeId.toString())
            map["document[document_type_id]"] = idPart.body

            val filePart = prepareFilePart(file, mimeType)
            // The length is read from the wrapped body before sending so the listener can scale
            // its progress.
            listener?.onStart(filePart.body.contentLength().toInt(), 1)
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.createDocumentFromFile(savedToken, language, map, filePart, listener)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * The caller's MIME type is used. toMediaTypeOrNull returns null for a malformed string, and
     * the part is then sent without a content type. Without a listener no progress is reported.
     */
    private fun prepareFilePart(file: File, mimeType: String): MultipartBody.Part {
        // Wraps the file body so upload progress is reported to the listener
        return MultipartBody.Part.createFormData("document[attachment]", file.name, ProgressRequestBody(file.asRequestBody(mimeType.toMediaTypeOrNull()), listener))
    }

    /**
     * Sends the edited fields for document id and returns the document as the server now holds it.
     */
    override suspend fun updateDocument(id: String, documentToUpdateModel: DocumentToUpdateModel): Resource<DocumentModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.updateDocument(savedToken, language, id, documentToUpdateModel)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Fetches one document by id; a 304 gives success with no document.
     */
    override suspend fun getDocument(id: String): Resource<DocumentModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocument(savedToken, language, id)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * The Resource carries no data, so callers act only on its status or error message.
     */
    override suspend fun deleteDocument(id: String): Resource<Unit> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.deleteDocument(savedToken, language, id)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Marks the document as a favorite and returns the updated document.
     */
    override suspend fun setDocumentAsFavorite(id: String): Resource<DocumentModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.setDocumentAsFavorite(savedToken, language, id)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Removes the favorite mark and returns the updated document.
     */
    override suspend fun setDocumentAsUnfavorite(id: String): Resource<DocumentModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.setDocumentAsUnfavorite(savedToken, language, id)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Asks the server to flip the favorite state; the returned document shows which state applies
     * now.
     */
    override suspend fun toggleDocumentFavorite(id: String): Resource<DocumentModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.toggleDocumentFavorite(savedToken, language, id)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads all document categories using the shared success, error and IOException handling.
     */
    override suspend fun getDocumentCategories(): Resource<DocumentCategoriesModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocumentCategories(savedToken, language)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads one category by id.
     */
    override suspend fun getDocumentCategory(id: String): Resource<DocumentCategoryModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocumentCategory(savedToken, language, id)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads the list of document types; their ids are what createDocument and
     * createDocumentFromFile take as typeId.
     */
    override suspend fun getDocumentTypes(): Resource<DocumentTypesModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocumentTypes(savedToken, language)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads one document type by id.
     */
    override suspend fun getDocumentType(id: String): Resource<DocumentTypeModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getDocumentType(savedToken, language, id)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads the history entries of the document with the given id.
     */
    override suspend fun getHistoryItems(id: String): Resource<HistoryModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = documentsApi.getHistoryItems(savedToken, language, id)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads the home screen content using the shared pattern.
     */
    override suspend fun getHome(): Resource<HomeItems?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = homeApi.getHome(savedToken, language)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads the legal documents in the device language.
     */
    override suspend fun getLegalDocuments(): Resource<LegalDocumentsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = legalDocumentsApi.getLegalDocuments(savedToken, language)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }


    /**
     * Loads one page of notifications. page may be null and is passed through unchanged.
     */
    override suspend fun getNotifications(page: Int?): Resource<NotificationsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = notificationsApi.getNotifications(savedToken, language, page)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    // Logs the parsed body at debug level through Timber before wrapping it.
                    Timber.d(response.body().toString())
                    Resource.success(response.body())
                }
                else -> {
                    Timber.d(response.errorBody().toString())
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    override suspend fun getNotificationsInfo(): Resource<NotificationsInfo?> {
        return try {
            // Waits 3 seconds inside the try. Cancellation throws CancellationException, which the
            // IOException catch does not take, so a cancelled caller still stops here.
            delay(3000)
            val language = Locale.getDefault().language.lowercase()
            // Returns count information as NotificationsInfo rather than a list.
            val response = notificationsApi.getNotificationsCount(savedToken, language)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Timber.d(response.body().toString())
                    Resource.success(response.body())
                }
                else -> {
                    Timber.d(response.errorBody().toString())
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Unlike the other network calls, this one sends no token, so it works before login with only
     * the language.
     */
    override suspend fun getWalkthroughs(): Resource<Walkthroughs?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = onBoardingApi.getWalkthroughs(language)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads the user's shares.
     */
    override suspend fun getShares(): Resource<SharesModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = shareApi.getShares(savedToken, language)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Creates a share from the given model and returns the server's version of it.
     */
    override suspend fun createShare(shareModel: ShareModel): Resource<ShareModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = shareApi.createShare(savedToken, language, shareModel)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Deletes the share with the given id; like deleteDocument, the Unit result carries only the
     * status.
     */
    override suspend fun deleteShare(id: String): Resource<Unit> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = shareApi.deleteShare(savedToken, language, id)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads one share by id.
     */
    override suspend fun getShare(id: String): Resource<ShareModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = shareApi.getShare(savedToken, language, id)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    override suspend fun updateShare(shareModel: ShareModel): Resource<ShareModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            // The path id is read from the model itself and converted with toString, so the model
            // must already carry its share id.
            val response = shareApi.updateShare(savedToken, language, shareModel.share?.id.toString(), shareModel)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Posts a suggestion and returns what the server stored.
     */
    override suspend fun sendSuggestion(suggestionModel: SuggestionModel): Resource<SuggestionModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = suggestionsApi.sendSuggestion(savedToken, language, suggestionModel)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Loads every tag; tag names from here can be passed to getDocumentsForTag.
     */
    override suspend fun getTags(): Resource<TagsModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = tagsApi.getTags(savedToken, language)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * On success this also refreshes the cached user.
     */
    override suspend fun getUser(): Resource<UserModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = userApi.getUser(savedToken, language)
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Timber.d("USER: ${response.body()}")
                    // A null body, as on a 304, keeps the previous cache instead of wiping it.
                    user = response.body() ?: user
                    Resource.success(response.body())
                }
                else -> {
                    Timber.d("USER: ${response.errorBody()}")
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Sends the edited user wrapped in UserModel and caches the returned user on success.
     */
    override suspend fun updateUser(passedUser: User): Resource<UserModel?> {
        return try {
            // This clears legalConsentsCompleted on the caller's own object before wrapping it, so
            // the caller sees that change afterwards.
            passedUser.legalConsentsCompleted = null
            val language = Locale.getDefault().language.lowercase()
            val response = userApi.updateUser(savedToken, language, UserModel(passedUser))
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Timber.d("USER: ${response.body()}")
                    user = response.body() ?: user
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * Wraps settings in SettingsUser and then SettingsUserModel for the request. The response is a
     * full user and replaces the cache the same way getUser does.
     */
    override suspend fun updateUserSettings(settings: Settings): Resource<UserModel?> {
        return try {
            val language = Locale.getDefault().language.lowercase()
            val response = userApi.updateUserSettings(savedToken, language, SettingsUserModel(SettingsUser(settings)))
            when (response.isSuccessful || response.code() == 304) {
                true -> {
                    Timber.d("USER: ${response.body()}")
                    user = response.body() ?: user
                    Resource.success(response.body())
                }
                else -> {
                    Resource.error(getErrorBody(response.errorBody()?.source()?.inputStream()?.reader()!!.buffered()).orEmpty(), null)
                }
            }
        } catch (e: IOException) {
            Resource.error("", null)
        }
    }

    /**
     * These four callbacks forward ProgressCallback events to the current listener and do nothing
     * when none is set.
     */
    override fun onStart(totalFilesSize: Int?, totalFiles: Int?) {
        listener?.onStart(totalFilesSize, totalFiles)
    }

    override fun onSuccess(url: String?) {
        listener?.onSuccess(url)
    }

    override fun onError(error: String?) {
        listener?.onError(error)
    }

    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
        listener?.onProgress(bytesUploaded, totalBytes)
    }

    /**
     * Reads the whole error body as text and parses it into ResponseErrorBody, returning its
     * message. A JSON null or an absent message gives null, which callers turn into an empty
     * string.
     */
    private fun getErrorBody(reader: BufferedReader): String? {
        return reader.readText().let {
            // A new Moshi instance and adapter are built on every call; JSON of the wrong shape
            // throws JsonDataException, which is not an IOException.
            val jsonAdapter = Moshi.Builder().build().adapter(ResponseErrorBody::class.java)
            jsonAdapter.fromJson(it)?.message
        }
    }
}
