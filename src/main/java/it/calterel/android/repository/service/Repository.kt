/*
 * Declares the data-access contract for account, user, home, document, archive, share, suggestion
 * and token operations. Account operations return nothing and report through Kotlin lambdas whose
 * shapes match the Auth0 callback wrappers in this package, such as LoginCallback and
 * GetCredentialsCallback. Every data read or write is a suspend function that returns a Resource,
 * with a nullable model inside or Unit for the two deletes; getUserSync is the one blocking user
 * read. setProgressListener takes the ProgressCallback type that ProgressRequestBody sends upload
 * byte counts to.
 */
package it.calterel.android.repository.service

import android.content.Context
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import it.calterel.android.model.documents.DocumentCategoriesModel
import it.calterel.android.model.documents.DocumentCategoryModel
import it.calterel.android.model.documents.DocumentModel
import it.calterel.android.model.documents.DocumentToUpdateModel
import it.calterel.android.model.documents.DocumentTypeModel
import it.calterel.android.model.documents.DocumentTypesModel
import it.calterel.android.model.documents.DocumentsModel
import it.calterel.android.model.documents.history.HistoryModel
import it.calterel.android.model.home.HomeItems
import it.calterel.android.model.legal_documents.LegalDocumentsModel
import it.calterel.android.model.notifications.NotificationsInfo
import it.calterel.android.model.notifications.NotificationsModel
import it.calterel.android.model.share.ShareModel
import it.calterel.android.model.share.SharesModel
import it.calterel.android.model.suggestion.SuggestionModel
import it.calterel.android.model.tag.TagsModel
import it.calterel.android.model.user.DeviceModel
import it.calterel.android.model.user.Settings
import it.calterel.android.model.user.User
import it.calterel.android.model.user.UserModel
import it.calterel.android.model.walkthroughs.Walkthroughs
import it.calterel.core.data.Resource
import java.io.File

/**
 * Default argument values declared here are inherited by every implementation, and Kotlin forbids
 * an override from restating them. Changing a default therefore changes behaviour for all callers
 * at once. Lambda-based methods return before their result is known, so unlike the suspend methods
 * they cannot be awaited in sequence.
 */
interface Repository {
    // ---------- ACCOUNT MANAGEMENT ----------

    // login
    fun login(
        context: Context,
        successCallback: (Credentials) -> Unit,
        failCallback: (AuthenticationException) -> Unit
    )

    // signup
    fun signUp(
        context: Context,
        successCallback: (Credentials) -> Unit,
        failCallback: (AuthenticationException) -> Unit
    )

    // change password
    fun editPassword(
        callback: (Boolean) -> Unit
    )

    // show user info
    fun showUserInfo(
        context: Context,
        credentials: Credentials,
        successCallback: (UserProfile) -> Unit,
        failCallback: (AuthenticationException) -> Unit
    )

    // logout
    fun logOut(
        context: Context,
        callback: (Boolean) -> Unit
    )

    // save credentials
    fun saveCredentials(credentials: Credentials)

    // set credentials manager
    fun setCredentialsManager(context: Context)

    // get credentials
    fun getCredentials(successCallback: (Credentials) -> Unit, failCallback: () -> Unit)

    // ---------- USER ----------

    // get user sync
    fun getUserSync(): UserModel?

    // get user
    suspend fun getUser(): Resource<UserModel?>

    // update user
    suspend fun updateUser(passedUser: User): Resource<UserModel?>

    // post device UID
    suspend fun postDeviceUID(device: DeviceModel): Resource<DeviceModel?>

    // ---------- HOME ----------

    // get home items
    suspend fun getHome(): Resource<HomeItems?>

    // get notifications info
    suspend fun getNotificationsInfo(): Resource<NotificationsInfo?>

    // get notifications
    suspend fun getNotifications(page: Int? = null): Resource<NotificationsModel?>

    // get legal documents
    suspend fun getLegalDocuments(): Resource<LegalDocumentsModel?>

    // get walkthroughs
    suspend fun getWalkthroughs(): Resource<Walkthroughs?>

    // ---------- SETTINGS ----------

    // update user settings
    suspend fun updateUserSettings(settings: Settings): Resource<UserModel?>

    // update document
    suspend fun updateDocument(
        id: String,
        documentToUpdateModel: DocumentToUpdateModel
    ): Resource<DocumentModel?>

    // ---------- DOCUMENTS ----------

    // get documents
    suspend fun getDocuments(): Resource<DocumentsModel?>

    // get favorite documents
    suspend fun getFavoriteDocuments(): Resource<DocumentsModel?>

    // get document history
    suspend fun getHistoryItems(id: String): Resource<HistoryModel?>

    // get document
    suspend fun getDocument(id: String): Resource<DocumentModel?>

    // set progress listener
    fun setProgressListener(uploadCallbacks: ProgressCallback)

    // create document
    suspend fun createDocument(
        typeId: Int,
        pageIds: List<Int>,
        files: List<File>
    ): Resource<DocumentModel?>

    // create document from file
    suspend fun createDocumentFromFile(
        typeId: Int,
        file: File,
        mimeType: String
    ): Resource<DocumentModel?>

    // delete document
    suspend fun deleteDocument(id: String): Resource<Unit>

    // set document as favorite
    suspend fun setDocumentAsFavorite(id: String): Resource<DocumentModel?>

    // set document as unfavorite
    suspend fun setDocumentAsUnfavorite(id: String): Resource<DocumentModel?>

    // set document as favorite/unfavorite
    suspend fun toggleDocumentFavorite(id: String): Resource<DocumentModel?>

    // get categories
    suspend fun getDocumentCategories(): Resource<DocumentCategoriesModel?>

    // get documents for category
    suspend fun getDocumentsForCategory(
        categoryId: String,
        page: Int? = null
    ): Resource<DocumentsModel?>

    // get types
    suspend fun getDocumentTypes(): Resource<DocumentTypesModel?>

    // get expiring documents
    suspend fun getExpiringDocuments(): Resource<DocumentsModel?>

    // ---------- ARCHIVE ----------

    // ---------- ARCHIVE --- GET ----------
    suspend fun getDocumentsForArchiveAll(
        filterByCategory: String? = null,
        filterByTag: String? = null,
        orderBy: String? = null,
        orderDir: String? = null,
        page: Int? = null
    ): Resource<DocumentsModel?>

    /**
     * Takes the same five optional parameters as getDocumentsForArchiveAll. Four of them are
     * Strings in a row, so passing them by position compiles even when filter and order values are
     * swapped; named arguments avoid that.
     */
    suspend fun getDocumentsForArchiveFavorite(
        filterByCategory: String? = null,
        filterByTag: String? = null,
        orderBy: String? = null,
        orderDir: String? = null,
        page: Int? = null
    ): Resource<DocumentsModel?>

    /**
     * Has the same signature as the favourite and all-documents variants. Any parameter left out
     * arrives at the implementation as null through the inherited default.
     */
    suspend fun getDocumentsForArchiveShared(
        filterByCategory: String? = null,
        filterByTag: String? = null,
        orderBy: String? = null,
        orderDir: String? = null,
        page: Int? = null
    ): Resource<DocumentsModel?>

    /**
     * Unlike the tag, category and archive lookups, it has no page parameter, so a caller gets
     * only what the single call returns.
     */
    suspend fun getDocumentsForQuery(query: String): Resource<DocumentsModel?>

    /**
     * The id is a String here, while createDocument and createDocumentFromFile take typeId as an
     * Int, so callers holding one form must convert it to the other.
     */
    suspend fun getDocumentType(id: String): Resource<DocumentTypeModel?>

    /**
     * Looks up one category by String id, the same id form that getDocumentsForCategory takes.
     */
    suspend fun getDocumentCategory(id: String): Resource<DocumentCategoryModel?>

    /**
     * Takes no filter or page, unlike getDocumentsForTag, which narrows documents by a single tag.
     */
    suspend fun getTags(): Resource<TagsModel?>

    /**
     * The tag is passed by name, not by id. The page defaults to null, as in getNotifications and
     * getDocumentsForCategory.
     */
    suspend fun getDocumentsForTag(tagName: String, page: Int? = null): Resource<DocumentsModel?>

    // ---------- SHARES ----------

    // get shares
    suspend fun getShares(): Resource<SharesModel?>

    // create share
    suspend fun createShare(shareModel: ShareModel): Resource<ShareModel?>

    // delete share
    suspend fun deleteShare(id: String): Resource<Unit>

    // get share
    suspend fun getShare(id: String): Resource<ShareModel?>

    // update share
    suspend fun updateShare(shareModel: ShareModel): Resource<ShareModel?>

    // ---------- SUGGESTIONS ----------

    // send suggestion
    suspend fun sendSuggestion(suggestionModel: SuggestionModel): Resource<SuggestionModel?>

    // ---------- TOKEN ----------

    // get access token
    fun getAccessToken(): String?

    // set access token
    fun setAccessToken(token: String?)

    // set account
    fun setAccount(clientId: String, domain: String)
}
