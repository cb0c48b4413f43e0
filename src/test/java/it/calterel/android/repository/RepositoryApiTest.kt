package it.calterel.android.repository

import it.calterel.android.di.AppModule
import it.calterel.android.di.NetworkModule
import it.calterel.android.model.documents.Document
import it.calterel.android.model.documents.DocumentToUpdate
import it.calterel.android.model.documents.DocumentToUpdateModel
import it.calterel.android.model.documents.DocumentsModel
import it.calterel.android.model.documents.FieldAttribute
import it.calterel.android.model.share.Share
import it.calterel.android.model.share.ShareModel
import it.calterel.android.model.suggestion.Suggestion
import it.calterel.android.model.suggestion.SuggestionModel
import it.calterel.android.model.user.Device
import it.calterel.android.model.user.DeviceModel
import it.calterel.android.model.user.LegalConsentAttributes
import it.calterel.android.model.user.Settings
import it.calterel.android.repository.service.ProgressCallback
import it.calterel.android.repository.service.Repository
import it.calterel.core.data.Resource
import it.calterel.core.data.Status
import java.io.File
import java.time.LocalDate
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServers

/**
 * The app's Retrofit interfaces through RepositoryImpl, joined by AppModule/NetworkModule, against
 * the backend stand-in, for two users signed in on the sign-in stand-in. One test per API group.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryApiTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        StubServers.start()
        NetworkModule.changeBaseUrl("localhost")
    }

    /** The app's repository as AppModule builds it, with [email]'s token (none when null). */
    private fun repository(email: String?): Repository {
        // This is a lambda rather than one instance, so each of the nine API interfaces below gets
        // its own freshly built Retrofit from the same provider functions.
        val retrofit = { NetworkModule.provideAuthRetrofitBuilder(NetworkModule.provideMoshi(), NetworkModule.provideCache(app)) }
        return AppModule.provideRepository(
            NetworkModule.provideDocumentsApi(retrofit()), NetworkModule.provideHomeApi(retrofit()),
            NetworkModule.provideLegalDocumentsApi(retrofit()), NetworkModule.provideNotificationsApi(retrofit()),
            NetworkModule.provideOnboardingApi(retrofit()), NetworkModule.provideShareApi(retrofit()),
            NetworkModule.provideSuggestionsApi(retrofit()), NetworkModule.provideTagsApi(retrofit()),
            NetworkModule.provideUserApi(retrofit())
        ).apply {
            // A null email leaves the repository without a token, which the walkthrough test and
            // the session-error check rely on.
            if (email != null) setAccessToken(StubServers.signInAndGetAccessToken(email))
            // Every progress callback is ignored; results are checked through the returned
            // resources instead.
            setProgressListener(object : ProgressCallback {
                override fun onStart(totalFilesSize: Int?, totalFiles: Int?) {}
                override fun onProgress(bytesUploaded: Long, totalBytes: Long) {}
                override fun onError(error: String?) {}
                override fun onSuccess(url: String?) {}
            })
        }
    }

    /**
     * When the status is not SUCCESS, this fails with the resource's message as the assertion
     * text, so a failing call shows the backend's reason. On success it returns the data, and a
     * null payload fails with a NullPointerException.
     */
    private fun <T : Any> ok(resource: Resource<T?>): T {
        assertEquals(resource.message, Status.SUCCESS, resource.status)
        return resource.data!!
    }

    /**
     * Each call rewrites the same six bytes to the named file in the app's files folder, so
     * repeated names reuse one path.
     */
    private fun file(name: String) = File(app.filesDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, 1, 2, 3)) }

    private fun titles(documents: Resource<DocumentsModel?>) = ok(documents).documents!!.map { it.title }

    /** An identity card (two pages) titled [title] with [tag], expiring in [days] days. */
    private fun identityCard(repository: Repository, title: String, tag: String, days: Long): Document = runBlocking {
        val created = ok(repository.createDocument(1, listOf(1, 2), listOf(file("front.jpg"), file("back.jpg")))).document
        val update = DocumentToUpdate(
            title = title, tagList = mutableListOf(tag),
            fieldsAttributes = mutableListOf(FieldAttribute("expiration_date", LocalDate.now().plusDays(days).toString()))
        )
        ok(repository.updateDocument(created.id.toString(), DocumentToUpdateModel(update))).document
    }

    @Test
    fun documentsCreatedAreListedFilteredAndOrderedForTheirOwnerOnly() = runBlocking {
        val anna = repository("anna.documents@example.com")
        val card = identityCard(anna, "Carta di Anna", "famiglia", 10)
        // The card has two pages, one per file, and of its fields only expiration_date has data
        // after the update.
        assertEquals(listOf(2, "expiration_date"), listOf(card.pages!!.size, card.fields!!.single { it.data != null }.code))
        // A single PDF becomes a type 5 document. The test never sets its title, so "Contratto" in
        // the lists below comes from the backend.
        val contract = ok(anna.createDocumentFromFile(5, file("affitto.pdf"), "application/pdf")).document
        assertTrue(contract.attachment!!.url!!.endsWith("/affitto.pdf"))

        // "Carta di Anna" sorts before "Contratto" because 'a' comes before 'o' at the second
        // letter, and desc reverses the order.
        assertEquals(listOf("Carta di Anna", "Contratto"), titles(anna.getDocumentsForArchiveAll(orderBy = "title", orderDir = "asc")))
        assertEquals(listOf("Contratto", "Carta di Anna"), titles(anna.getDocumentsForArchiveAll(orderBy = "title", orderDir = "desc")))
        assertEquals(listOf("Carta di Anna"), titles(anna.getDocumentsForArchiveAll(filterByTag = "famiglia")))
        // Category filters take the category id as a string; only the contract matches "4".
        assertEquals(listOf("Contratto"), titles(anna.getDocumentsForArchiveAll(filterByCategory = "4")))
        assertEquals(listOf("Carta di Anna"), titles(anna.getDocumentsForCategory("1")))
        assertEquals(listOf("Carta di Anna"), titles(anna.getDocumentsForTag("famiglia")))
        assertEquals(listOf("Contratto"), titles(anna.getDocumentsForQuery("contr")))
        assertEquals(2, ok(anna.getDocuments()).meta!!.totalCount)
        assertEquals(1, ok(anna.getDocumentCategories()).documentCategories!!.first { it.id == 1 }.count)
        // The update inside identityCard leaves a document_updated entry in the card's history.
        assertEquals("document_updated", ok(anna.getHistoryItems(card.id.toString())).historyItems!!.code)

        // A second user with no documents gets an empty list, not Anna's documents.
        assertEquals(emptyList<String>(), titles(repository("bruno.documents@example.com").getDocuments()))
    }

    @Test
    fun favouriteExpiringAndDeletedDocuments() = runBlocking {
        val anna = repository("anna.lists@example.com")
        val card = identityCard(anna, "Carta di Anna", "famiglia", 10)
        identityCard(anna, "Carta vecchia", "famiglia", 300)
        assertTrue(ok(anna.toggleDocumentFavorite(card.id.toString())).document.favoritedByCurrentUser)

        assertEquals(listOf("Carta di Anna"), titles(anna.getFavoriteDocuments()))
        assertEquals(listOf("Carta di Anna"), titles(anna.getDocumentsForArchiveFavorite()))
        // Only the card expiring in 10 days is listed as expiring; the one expiring in 300 days is
        // not.
        assertEquals(listOf("Carta di Anna"), titles(anna.getExpiringDocuments()))

        // Deleting answers with SUCCESS, and the deleted card then drops out of the full list.
        assertEquals(Status.SUCCESS, anna.deleteDocument(card.id.toString()).status)
        assertEquals(listOf("Carta vecchia"), titles(anna.getDocuments()))
    }

    @Test
    fun imagesWithoutPageTypesGetTheBackendsMessage() = runBlocking {
        // One image sent with an empty page-type list is rejected, and the backend's validation
        // text comes back as the resource message.
        val created = repository("anna.pages@example.com").createDocument(6, emptyList(), listOf(file("page.jpg")))
        assertEquals("Il documento non è valido.", created.message)
    }

    @Test
    fun homeSectionsAndDeviceRegistration() = runBlocking {
        val anna = repository("anna.home@example.com")
        val card = identityCard(anna, "Carta di Anna", "famiglia", 10)
        anna.setDocumentAsFavorite(card.id.toString())
        val home = ok(anna.getHome())
        assertEquals(listOf("Carta di Anna"), home.favoriteDocuments!!.map { it.title })
        assertEquals(listOf("Carta di Anna"), home.expiringDocuments!!.map { it.title })
        assertEquals(listOf("Carta di Anna"), home.lastProcessedDocuments!!.map { it.title })
        // The type 1 card's category, named Identità, is the only top category.
        assertEquals(listOf("Identità"), home.topCategories!!.map { it.name })
        assertEquals(listOf("famiglia" to 1), home.topTags!!.map { it.name to it.taggingsCount })
        // For a user with no documents, the home model reports itself empty.
        assertTrue(ok(repository("bruno.home@example.com").getHome()).isEmpty())

        ok(anna.postDeviceUID(DeviceModel(Device(uuid = "device-anna"))))
        assertEquals(listOf("device-anna"), StubServers.store().devicesOf("anna.home@example.com").map { it.uniqueIdentifier })
    }

    @Test
    fun legalDocumentsWithTheirClauses() = runBlocking {
        val legal = ok(repository("anna.legal@example.com").getLegalDocuments()).legalDocuments!!
        assertEquals(2, legal.size)
        // Every clause points back to the legal document that contains it.
        assertTrue(legal.all { document -> document.legalDocumentClauses!!.all { it.legalDocumentId == document.id } })
        assertTrue(legal.first().detailUrl!!.startsWith("https://localhost/pages/"))
    }

    @Test
    fun walkthroughsNeedNoToken() = runBlocking {
        val walkthroughs = ok(repository(null).getWalkthroughs()).walkthroughs!!
        assertEquals("Tutti i tuoi documenti", walkthroughs.first().walkthroughItems!!.first().title)
    }

    @Test
    fun aShareAppearsForItsRecipientUntilRevoked() = runBlocking {
        val anna = repository("anna.shares@example.com")
        val bruno = repository("bruno.shares@example.com")
        val card = identityCard(anna, "Carta di Anna", "famiglia", 10)
        // The document is shared with Bruno by email and has no end, since forever is true.
        val sent = Share(documentId = card.id.toString(), emailTo = "bruno.shares@example.com", forever = true)
        val share = ok(anna.createShare(ShareModel(sent))).share!!

        assertEquals(listOf("Carta di Anna"), titles(bruno.getDocumentsForArchiveShared()))
        assertEquals(listOf(share.id), ok(bruno.getShares()).shares!!.map { it.id })
        // A shared document shows in Bruno's shared archive and share list, but not in his own
        // archive.
        assertEquals(emptyList<String>(), titles(bruno.getDocumentsForArchiveAll()))

        val loaded = ok(anna.getShare(share.id.toString())).share!!
        // The update carries only the id, the document id and the watermark flag; Bruno's view of
        // the document then shows the watermark.
        ok(anna.updateShare(ShareModel(Share(id = loaded.id, documentId = loaded.documentId, hasWatermark = true))))
        assertTrue(ok(bruno.getDocument(card.id.toString())).document.hasWatermark)

        assertEquals(Status.SUCCESS, anna.deleteShare(share.id.toString()).status)
        assertEquals(emptyList<String>(), titles(bruno.getDocumentsForArchiveShared()))
    }

    @Test
    fun notificationsOfASharedDocument() = runBlocking {
        val anna = repository("anna.notifications@example.com")
        val bruno = repository("bruno.notifications@example.com")
        val card = identityCard(anna, "Carta di Anna", "famiglia", 10)
        ok(anna.createShare(ShareModel(Share(documentId = card.id.toString(), emailTo = "bruno.notifications@example.com", forever = true))))

        // Creating the share gives Bruno one unviewed notification.
        assertEquals(1, ok(bruno.getNotificationsInfo()).not_viewed)
        val notifications = ok(bruno.getNotifications())
        assertEquals(listOf("share_received"), notifications.notifications!!.map { it.code })
        assertEquals(card.id, notifications.notifications!!.first().documentId)
        // Fetching the list marks the notifications as viewed, so the count drops from 1 to 0.
        assertEquals(0, ok(bruno.getNotificationsInfo()).not_viewed)
        // Anna's own list holds the processing notice for her card, not the share.
        assertEquals(listOf("document_processed"), ok(anna.getNotifications()).notifications!!.map { it.code })
    }

    @Test
    fun suggestionsAreStored() = runBlocking {
        ok(repository("anna.suggestions@example.com").sendSuggestion(SuggestionModel(Suggestion("Archivio", "Più filtri"))))
        assertEquals("Più filtri", StubServers.store().user("anna.suggestions@example.com").suggestions.single().message)
    }

    @Test
    fun tagsWithTheirCountsPerUser() = runBlocking {
        val anna = repository("anna.tags@example.com")
        identityCard(anna, "Carta di Anna", "famiglia", 10)
        identityCard(anna, "Carta di Luca", "famiglia", 20)
        // Two cards with the same tag give one tag entry with a count of 2.
        assertEquals(listOf("famiglia" to 2), ok(anna.getTags()).tags!!.map { it.name to it.taggingsCount })
        assertEquals(emptyList<Any>(), ok(repository("bruno.tags@example.com").getTags()).tags)
    }

    @Test
    fun userUpdatesMergeIntoTheSignedInUser() = runBlocking {
        val logged = mutableListOf<String>()
        // Collects every message written to the java.util.logging logger named after OkHttpClient.
        // It is added before the repository is built, so every request this test makes is
        // captured.
        val okHttpLog = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(okHttpLog)
        val anna = repository("anna.user@example.com")
        val user = ok(anna.getUser()).user!!
        assertEquals("anna.user@example.com", user.email)
        // The fields are set on the fetched user, which is sent back whole with one accepted
        // consent.
        user.firstname = "Anna"
        user.lastname = "Bianchi"
        user.legalConsentsAttributes = mutableListOf(LegalConsentAttributes(true, 1))
        ok(anna.updateUser(user))
        // Settings go through their own call, and the next getUser shows both changes merged.
        ok(anna.updateUserSettings(Settings(notificationsEmail = false, notificationsPush = true)))

        val merged = ok(anna.getUser()).user!!
        assertEquals(listOf("Anna", "Bianchi", false), listOf(merged.firstname, merged.lastname, merged.settings!!.notificationsEmail))
        assertEquals(listOf(true), merged.legalConsentsAttributes!!.map { it.accepted })
        assertEquals(null, ok(repository("bruno.user@example.com").getUser()).user!!.firstname)
        // A release build writes none of the requests or answers to the log.
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(okHttpLog)
        // After the handler is removed, no captured line may carry Anna's email or a bearer token.
        assertEquals(emptyList<String>(), logged.filter { "anna.user@example.com" in it || "Bearer" in it })
    }

    @Test
    fun badRequestsGiveTheBackendsMessage() = runBlocking {
        val anna = repository("anna.errors@example.com")
        // The backend rejects a first name made of a single space.
        val user = ok(anna.getUser()).user!!.apply { firstname = " " }
        assertEquals("Alcuni dati del profilo non sono validi.", anna.updateUser(user).message)
        // Without a token, the backend's session error comes back as the message.
        assertEquals("Sessione non valida o scaduta: accedi di nuovo.", repository(null).getUser().message)
    }
}
