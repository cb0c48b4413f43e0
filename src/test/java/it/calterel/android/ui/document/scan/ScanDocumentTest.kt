package it.calterel.android.ui.document.scan

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import it.calterel.android.AppHost
import it.calterel.android.R
import it.calterel.android.ui.home.HomeActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import stubs.server.StubServers

/** Pick category and type, then photograph, pick from the gallery, pick a file or share in. */
@RunWith(RobolectricTestRunner::class)
class ScanDocumentTest {
    /**
     * Unique per test instance, so `documentsOf` sees only this test's uploads even if the store
     * keeps earlier users.
     */
    private val email = "mario.${System.nanoTime()}@example.com"
    /**
     * Providers start as the host is built, before any activity launches, as at process start.
     */
    private val host = AppHost().also { startProviders(it) }

    /**
     * As the system does when the app's process starts: creates the content providers its manifest
     * declares (FileProvider's paths are cached statically, so an earlier test's are dropped first).
     */
    private fun startProviders(host: AppHost) {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // GET_PROVIDERS fills `providers` from the manifest; `orEmpty` covers a package that
        // declares none.
        val info = host.app.packageManager.getPackageInfo(host.app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            // Passing the manifest's ProviderInfo registers each provider under its declared
            // authority.
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    /**
     * Reads under the store's lock and copies with `toList`, so the caller iterates a snapshot
     * while an upload may still be writing.
     */
    private fun documents() = synchronized(StubServers.store()) { StubServers.store().documentsOf(email).toList() }

    /** From Home's + to the scan screen, with category and type picked from the backend's lists; returns Home. */
    private fun openScan(category: String, type: String): Activity {
        host.existingUser(email)
        // `launch` returns Home; it is kept because the scan screen opens on top of it.
        val home = host.launch()
        host.click(R.id.add_doc_icon)
        pick(category, type)
        return home
    }

    private fun pick(category: String, type: String) {
        // The type list depends on the chosen category, so the category is picked first.
        host.click("Seleziona la categoria")
        host.click(category)
        host.click("Seleziona il tipo")
        host.click(type)
    }

    @Test
    fun pickCategoryAndType_continueRefusedUntilATypeIsPicked() {
        host.existingUser(email)
        host.launch()
        host.click(R.id.add_doc_icon)
        assertTrue(host.top is ScanDocumentActivity)
        // The type list opens only once a category is picked; Continue does nothing until a type is.
        host.click("Seleziona il tipo")
        host.click("Continua")
        assertTrue(host.texts().toString(), "Aggiungi un documento" in host.texts())
        // Neither "Continua" asked for a permission, which shows the step did not advance.
        assertTrue(shadowOf(host.top).lastRequestedPermission == null)

        host.click("Seleziona la categoria")
        assertTrue("Documenti di riconoscimento" in host.texts())
        host.click("Identità")
        host.click("Continua")
        assertTrue(shadowOf(host.top).lastRequestedPermission == null)
        host.click("Seleziona il tipo")
        // With the identity category chosen, the type list holds its header and a single type.
        assertEquals(listOf("Seleziona il tipo", "Carta d'identità"), host.texts())
        host.click("Carta d'identità")
        assertTrue(host.texts().containsAll(listOf("Identità", "Carta d'identità")))
        host.click("Continua")
        // The permission request comes only after a valid "Continua", so it is answered here.
        allowPermissions()
        // The type needs several pages, so a notice is shown before any capture.
        assertTrue(host.texts().toString(), "Questo tipo di documento ha più pagine: acquisisci un'immagine per ogni pagina." in host.texts())
    }

    @Test
    fun photographPagesReviewRemoveAndUpload_homeShowsTheProgress() {
        // The camera must exist before the scan screen opens, so CameraX finds it when it binds.
        standInBackCamera()
        openScan("Casa", "Contratto")
        host.click("Continua")
        allowPermissions()
        host.click("Fotocamera")
        assertTrue(host.texts().toString(), "Pagine acquisite: 0" in host.texts())
        // A contract takes up to 20 pages: after each crop the camera opens again.
        capture(photo("pagina1"))
        capture(photo("pagina2"))
        assertTrue(host.texts().toString(), "Pagine acquisite: 2" in host.texts())

        host.click("Pagine acquisite: 2")
        // Among the shown delete buttons, index 1 removes the second page, leaving only "pagina1".
        host.all(host.top.window.decorView).filter { it.id == R.id.delete_file && it.isShown }[1].performClick()
        // The deletion asks for confirmation.
        host.click("Conferma")
        assertTrue(host.texts().toString(), "Pagine acquisite: 1" in host.texts())
        host.back()
        // A single-page result is accepted here, unlike the identity card below, which needs two.
        host.click("Salva")
        assertTrue(host.texts().toString(), "Documento caricato" in host.texts() && "Contratto" in host.texts())

        host.click("Torna indietro")
        assertTrue(host.top is HomeActivity)
        // Waits up to 15000 for Home's bar to report progress, then checks that the bar is
        // visible.
        host.settle(15000) { host.top.findViewById<LinearProgressIndicator>(R.id.upload_progress_indicator).progress >= 1 }
        assertEquals(View.VISIBLE, host.top.findViewById<View>(R.id.upload_progress_layout).visibility)
        // The upload ends off the main thread, so the test waits until the store has a document;
        // `single` then fails if there are more.
        val document = host.settle(15000) { documents().isNotEmpty() }.let { documents().single() }
        assertEquals(5, document.typeId)
        // Only the first photo is stored, since the second was deleted on the review screen.
        assertEquals(listOf("pagina1"), document.pages.map { String(it.image.data) })
    }

    @Test
    fun cameraOnAMultiPageType_cancelledCropRetakes_saveRefusedUntilEveryPageIsTaken() {
        standInBackCamera()
        openScan("Identità", "Carta d'identità")
        host.click("Continua")
        allowPermissions()
        // Dismisses the multi-page notice before the camera opens.
        host.click("OK")
        host.click("Fotocamera")
        // A cancelled crop adds no page; the camera stays open for a retake.
        capture(photo("fronte storto"), crop = false)
        assertTrue(host.texts().toString(), "Pagine acquisite: 0" in host.texts())
        capture(photo("fronte"))
        assertTrue(host.texts().toString(), "Pagine acquisite: 1" in host.texts())
        host.click("Salva")
        // Saving is refused while pages are missing, with the count taken and the count the type
        // requires.
        assertTrue(host.texts().toString(), "Hai acquisito 1 pagine su 2 richieste da questo tipo di documento." in host.texts())
        host.click("OK")
        // The back page completes the document, which is uploaded at once.
        capture(photo("retro"))
        assertTrue(host.texts().toString(), "Documento caricato" in host.texts() && "Carta d'identità" in host.texts())
        val document = host.settle(15000) { documents().isNotEmpty() }.let { documents().single() }
        // Only the cropped photos are stored, in capture order; the cancelled one is absent.
        assertEquals(listOf("fronte", "retro"), document.pages.map { String(it.image.data) })
        // Page type ids follow capture order, one per page.
        assertEquals(listOf(1, 2), document.pages.map { it.pageTypeId })
    }

    @Test
    fun galleryImagesOnePerPage() {
        openScan("Identità", "Carta d'identità")
        host.click("Continua")
        allowPermissions()
        host.click("OK")
        host.click("Galleria")
        // Two URIs make `answerPicker` return them as clip data, as a multi-select picker does.
        answerPicker(Intent.ACTION_GET_CONTENT, "image/*", hostFile("fronte.jpg", "image/jpeg"), hostFile("retro.jpg", "image/jpeg"))
        assertTrue(host.texts().toString(), "Documento caricato" in host.texts())
        val document = host.settle(15000) { documents().isNotEmpty() }.let { documents().single() }
        assertEquals(1, document.typeId)
        // One gallery image per page, in the order the picker returned them.
        assertEquals(listOf("fronte.jpg", "retro.jpg"), document.pages.map { String(it.image.data) })
        assertEquals(listOf(1, 2), document.pages.map { it.pageTypeId })
    }

    @Test
    fun wrongNumberOfGalleryImagesIsRefused() {
        openScan("Identità", "Carta d'identità")
        host.click("Continua")
        allowPermissions()
        host.click("OK")
        host.click("Galleria")
        // A single URI comes back as the result's data, one page short of the two required.
        answerPicker(Intent.ACTION_GET_CONTENT, "image/*", hostFile("fronte.jpg", "image/jpeg"))
        assertTrue(host.texts().toString(), "Hai acquisito 1 pagine su 2 richieste da questo tipo di documento." in host.texts())
        host.click("OK")
        // "Continua", the notice's "OK" and "Galleria" open the picker again for a second try.
        host.click("Continua")
        host.click("OK")
        host.click("Galleria")
        answerPicker(Intent.ACTION_GET_CONTENT, "image/*", hostFile("a.jpg", "image/jpeg"), hostFile("b.jpg", "image/jpeg"), hostFile("c.jpg", "image/jpeg"))
        // More images than pages is refused as well, with both counts in the message.
        assertTrue(host.texts().toString(), "Hai scelto 3 immagini, ma questo tipo di documento ha 2 pagine." in host.texts())
        host.settle()
        // The settle lets any stray upload land. Mapping to (type, page count) pairs shows what
        // was stored if the list is not empty.
        assertEquals(emptyList<Any>(), documents().map { it.typeId to it.pages.size })
    }

    @Test
    fun uploadAFile() {
        // Home is kept to check its upload bar while the scan screen is still on top.
        val home = openScan("Salute", "Tessera sanitaria")
        host.click("Continua")
        allowPermissions()
        host.click("File")
        answerPicker(Intent.ACTION_GET_CONTENT, "*/*", hostFile("referto.pdf", "application/pdf"))
        assertTrue(host.texts().toString(), "Documento caricato" in host.texts())
        val document = host.settle(15000) { documents().isNotEmpty() }.let { documents().single() }
        assertEquals(3, document.typeId)
        assertEquals("referto.pdf", document.attachment.name)
        assertEquals("application/pdf", document.attachment.contentType)
        // The attachment's bytes are the file's name, as `hostFile` wrote them.
        assertEquals("referto.pdf", String(document.attachment.data))
        // Home, below the scan screen, is told of the upload: its bar counts the one file done, then hides.
        val title = home.findViewById<TextView>(R.id.upload_progress_text)
        // Waits until Home shows the finished text and its progress layout is gone.
        host.settle(15000) { title.text.toString() == "Caricamento completato" && home.findViewById<View>(R.id.upload_progress_layout).visibility == View.GONE }
    }

    @Test
    fun turnedWithATypeChosenAndWithThePickerOpen_aFileWithoutANameStillUploads() {
        openScan("Salute", "Tessera sanitaria")
        // Rotating recreates the activity after category and type are picked; the choice must
        // survive.
        host.rotate()
        host.click("Continua")
        allowPermissions()
        // The picker's actions are not restored: the turned sheet lists none, and Continua opens it anew.
        host.rotate()
        // After the second rotation the picker sheet is opened again.
        host.click("Continua")
        host.click("File")
        // The files app answers no name for this file.
        answerPicker(Intent.ACTION_GET_CONTENT, "*/*", hostFile("referto.pdf", "application/pdf", named = false))
        assertTrue(host.texts().toString(), "Documento caricato" in host.texts())
        val document = host.settle(15000) { documents().isNotEmpty() }.let { documents().single() }
        // Only the bytes are checked here, since the attachment has no name to compare.
        assertEquals("referto.pdf", String(document.attachment.data))
    }

    @Test
    fun imagesSharedFromAnotherAppThroughTheStart() {
        host.existingUser(email)
        // Targets this app's package, so the launch does not depend on resolving among other apps.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").setPackage(host.app.packageName)
        // The first URI starts the clip data and the second is added, giving two items in order.
        intent.clipData = ClipData.newRawUri(null, hostFile("fronte.jpg", "image/jpeg")).apply {
            addItem(ClipData.Item(hostFile("retro.jpg", "image/jpeg")))
        }
        // The share lands directly on the scan screen, without Home's + button.
        host.launch(intent)
        assertTrue(host.top is ScanDocumentActivity)
        // Only category and type are picked; the shared images then serve as the pages.
        pick("Identità", "Carta d'identità")
        host.click("Continua")
        allowPermissions()
        // No picker step: after permissions the shared images are uploaded at once.
        assertTrue(host.texts().toString(), "Documento caricato" in host.texts())
        val document = host.settle(15000) { documents().isNotEmpty() }.let { documents().single() }
        assertEquals(listOf("fronte.jpg", "retro.jpg"), document.pages.map { String(it.image.data) })
    }

    @Test
    fun fileSharedFromAnotherAppThroughTheStart() {
        host.existingUser(email)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(host.app.packageName)
        // A single shared file is carried as clip data even with ACTION_SEND.
        intent.clipData = ClipData.newRawUri(null, hostFile("note.txt", "text/plain"))
        host.launch(intent)
        pick("Casa", "Contratto")
        host.click("Continua")
        allowPermissions()
        assertTrue(host.texts().toString(), "Documento caricato" in host.texts())
        val document = host.settle(15000) { documents().isNotEmpty() }.let { documents().single() }
        // The shared text file is uploaded as an attachment of the chosen type.
        assertEquals(5, document.typeId)
        assertEquals("note.txt", document.attachment.name)
        assertEquals("text/plain", document.attachment.contentType)
    }

    // The host's parts: the system's permission dialog, the other apps and the camera.

    /** Plays the system's permission dialog: allows what the app asked for, as far as its manifest declares it. */
    private fun allowPermissions() {
        // Fails the test if the app asked for no permission before this point.
        val request = shadowOf(host.top).lastRequestedPermission ?: throw AssertionError("No permission asked for")
        // Permissions the manifest does not request are left out of the grant, as the system would
        // leave them out.
        val declared = host.app.packageManager.getPackageInfo(host.app.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions.orEmpty().toSet()
        val granted = request.requestedPermissions.filter { it in declared }
        // Granted on the application, so later permission checks report them as held.
        shadowOf(host.app).grantPermissions(*granted.toTypedArray())
        // Results are delivered in the order requested, each marked granted or denied, as the
        // system's callback does.
        host.top.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map { if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray()
        )
        // Lets the app act on the result, for example opening the next screen.
        host.settle()
    }

    /** Plays the picker app the app started (gallery or files): the user picks [uris]. */
    private fun answerPicker(action: String, type: String, vararg uris: Uri) {
        // Takes the latest started intent with this action and removes it, so a later call cannot
        // answer it twice. If none matches, `indexOfLast` is -1 and `removeAt` throws.
        val request = host.started.removeAt(host.started.indexOfLast { it.action == action })
        // Checks the MIME type the app asked the picker for.
        assertEquals(type, request.type)
        val result = Intent().apply {
            // One URI goes back as `data` and several as clip data, the two forms picker apps use.
            if (uris.size == 1) data = uris[0]
            else clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        // Delivers the result to the top activity as the answer to that request.
        shadowOf(host.top).receiveResult(request, Activity.RESULT_OK, result)
        host.settle()
    }

    /**
     * A file of another app (a gallery or documents app), offered as content://; its bytes are its
     * name. Its provider answers the name (none when not [named]), size and type; Robolectric's
     * content resolver hands out its bytes.
     */
    private fun hostFile(name: String, type: String, named: Boolean = true): Uri {
        // Written outside the app's own files directory; its content is its name, so stored data
        // can be compared as text.
        val file = File(host.app.filesDir.parentFile, "other-app/$name").apply { parentFile!!.mkdirs(); writeText(name) }
        // Shared with the provider by reference, so files added here are visible to it.
        files[name] = file to type
        if (!named) nameless.add(name)
        // The file name is the URI's last segment, which the provider uses to look the file up.
        val uri = Uri.parse("content://$AUTHORITY/$name")
        // Streams opened through the content resolver for this URI read the file written above.
        shadowOf(host.app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri
    }

    /**
     * Declared before `provider`: Kotlin runs property initializers in order, so both maps exist
     * when the provider's `also` block runs.
     */
    private val files = mutableMapOf<String, Pair<File, String>>()
    private val nameless = mutableSetOf<String>()

    private val provider = Robolectric.buildContentProvider(OtherAppFiles::class.java)
        .create(ProviderInfo().apply { authority = AUTHORITY }).get().also { it.files = files; it.nameless = nameless }

    /**
     * Serves only metadata for the other app's files; their bytes come from the input-stream
     * suppliers `hostFile` registers.
     */
    class OtherAppFiles : ContentProvider() {
        var files: Map<String, Pair<File, String>> = emptyMap()
        var nameless: Set<String> = emptySet()
        /**
         * `getValue` throws for a name never passed to `hostFile`.
         */
        private fun of(uri: Uri) = files.getValue(uri.lastPathSegment!!)
        override fun onCreate() = true
        override fun getType(uri: Uri) = of(uri).second
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                // Always one row, whatever projection is asked for. The name is null for files
                // marked nameless, and the size is the file's length in bytes.
                addRow(arrayOf(uri.lastPathSegment?.takeUnless { it in nameless }, of(uri).first.length()))
            }
        /**
         * Writes are not supported: insert returns no URI, and update and delete change no rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    /** A back camera on the device (camera2, as Robolectric's camera service offers it). */
    private fun standInBackCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // A back-facing lens, with the orientation and hardware level set explicitly.
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(characteristics).set(
            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
        )
        val blob = 0x21 // the camera HAL's format for JPEG
        // Both sizes are offered for JPEG and for the format-less entries, and 320x240 also for
        // YUV_420_888.
        shadowOf(characteristics).set(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(blob, Size(640, 480)).addOutputSize(blob, Size(320, 240))
                .addOutputSize(ImageFormat.YUV_420_888, Size(320, 240))
                .addOutputSize(Size(640, 480)).addOutputSize(Size(320, 240)).build()
        )
        // Registered under id "0" with the camera service.
        shadowOf(host.app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        // Both camera features are declared, so checks for either report a camera.
        shadowOf(host.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(host.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
    }

    /**
     * The user taps the shutter; CameraX issues the capture request to the stand-in camera. Under
     * Robolectric no frame reaches CameraX's image reader, so the host's part begins here: it writes
     * the photo [bytes] to the file the app's OutputFileOptions name and completes CameraX's
     * in-flight request (RequestWithCallback: onCaptureStarted, onImageCaptured, onFinalResult), so
     * that CameraX calls the app's OnImageSavedCallback.onImageSaved on the app's executor. Then it
     * plays the cropper: the user crops and the cropper hands back its output file, or ([crop]
     * false) the user cancels.
     */
    private fun capture(bytes: ByteArray, crop: Boolean = true) {
        // Pressing the shutter makes CameraX issue the capture request read below.
        host.click(R.id.capture_btn)
        val navHost = (host.top as ScanDocumentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        // `single` requires exactly one camera fragment inside the navigation host.
        val camera = navHost.childFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        // The fragment's ImageCapture is private, so it is read by reflection.
        val imageCapture = CameraFragment::class.java.getDeclaredField("imageCapture").apply { isAccessible = true }
            .get(camera) as ImageCapture
        val manager = ImageCapture::class.java.getDeclaredMethod("getTakePictureManager").apply { isAccessible = true }
            .invoke(imageCapture) as androidx.camera.core.imagecapture.TakePictureManagerImpl
        // Null when the shutter did not lead to a capture, which fails the test with this message.
        val request = manager.capturingRequest ?: throw AssertionError("No capture issued")
        // The output file the app chose; the photo bytes must go there for the app to find them.
        val file = request.takePictureRequest.outputFileOptions!!.file!!
        file.writeBytes(bytes)
        // The callbacks follow the order CameraX itself uses: started, captured, then the final
        // result with the file's URI.
        request.onCaptureStarted()
        request.onImageCaptured()
        request.onFinalResult(ImageCapture.OutputFileResults(Uri.fromFile(file)))
        // Runs the main-thread tasks the callbacks posted, including the app's saved-image
        // callback.
        shadowOf(Looper.getMainLooper()).idle()

        // The saved callback starts the cropper, and the next started activity must be it.
        val cropper = shadowOf(host.app).nextStartedActivity
        assertEquals(CropImageActivity::class.java.name, cropper.component?.className)
        val source = cropper.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)!!
        // The cropper's source must be the very file the camera wrote.
        assertEquals(Uri.fromFile(file), source)
        host.settle()
        if (!crop) {
            // A cancelled crop returns no data; the app must take no page from it.
            shadowOf(host.top).receiveResult(cropper, Activity.RESULT_CANCELED, null)
            host.settle()
            return
        }
        // The cropped file gets the photo's bytes, so the stored page still reads as the photo's
        // text.
        val cropped = File(host.app.cacheDir, "cropped-${file.name}").apply { writeBytes(File(source.path!!).readBytes()) }
        val result = CropImage.ActivityResult(source, Uri.fromFile(cropped), null, FloatArray(8), Rect(0, 0, 640, 480), 0, Rect(0, 0, 640, 480), 1)
        // The result goes back under the cropper's result key, where the app reads it.
        shadowOf(host.top).receiveResult(cropper, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        host.settle()
    }

    /** A photo as the stand-in camera takes it: its bytes are its text. */
    private fun photo(text: String) = text.toByteArray()

    private companion object {
        const val AUTHORITY = "org.example.gallery.files"
    }
}
