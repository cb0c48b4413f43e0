/*
 * Runs a document-scan flow: it gathers page images or one document from the in-app camera screen,
 * the gallery, a file picker or a share intent, copies each into an app-owned file in
 * viewModel.files, and then asks the view model to build the document. onCreate runs handleIntent
 * first, so shared content and the fromImplicitIntent flags are ready before setupView wires the
 * continue button. The button checks permissions and then either builds the document at once or
 * starts getPics, whose picker leads to the camera fragment, the gallery or the file picker.
 * Results come back through onActivityResult and the cropImage launcher, which compare the number
 * of collected files against docPages. Fragments drive the header, progress bar and bottom layout
 * through the public methods.
 */
package it.calterel.android.ui.document.scan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.facebook.appevents.AppEventsLogger
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityScanDocumentBinding
import it.calterel.core.components.OptionsPickerBottomSheetDialogFragment
import it.calterel.core.data.Option
import it.calterel.core.utils.copyStreamToFile
import it.calterel.core.utils.disable
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.enable
import it.calterel.core.utils.gone
import it.calterel.core.utils.hide
import it.calterel.core.utils.mimeType
import it.calterel.core.utils.queryFileName
import it.calterel.core.utils.show
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.FileUtils
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Hilt injects this activity through the generated Hilt_ base class, and `by viewModels()`
 * resolves the injected ScanDocumentViewModel, whose files list is the state shared with the
 * fragments.
 */
@AndroidEntryPoint
class ScanDocumentActivity : Hilt_ScanDocumentActivity() {

    companion object {
        /**
         * Passed to requestPermissions and checked again in onRequestPermissionsResult to tell
         * this request apart from any other.
         */
        private const val PERMISSION_REQUEST_CODE = 100
    }

    private val viewModel: ScanDocumentViewModel by viewModels()
    /**
     * These request codes tell onActivityResult which branch should read the returned Intent.
     */
    private val CAMERA_REQUEST_CODE = 1001
    private val GALLERY_REQUEST_CODE = 1002
    private val FILE_REQUEST_CODE = 1003
    /**
     * Read in the camera branch of onActivityResult for its "output" Uri extra.
     */
    private var cameraIntent: Intent? = null
    /**
     * Set only in showOptionsPicker. pickFromGallery, openCamera and pickFile all dismiss it, so
     * calling them before a picker has been shown throws UninitializedPropertyAccessException.
     */
    private lateinit var picker: OptionsPickerBottomSheetDialogFragment
    /**
     * Remembers the last chosen source so that the cropImage callback knows whether to reopen the
     * camera or show an error.
     */
    private var pickerOption: PickerOption? = null
    private var mimeTypesFile = arrayOf(
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.google-apps.document",
        "application/vnd.google-apps.spreadsheet",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "text/plain",
        "text/rtf",
        "application/pdf"
    )
    private lateinit var binding: ActivityScanDocumentBinding


    /**
     * Number of page types of the selected document type, or 0 when no type is selected. A type
     * with two page types gives 2, and every multi-page check below compares against it.
     */
    private val docPages get() = viewModel.selectedType?.pageTypes?.size ?: 0

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult
     * before the activity reaches STARTED. Launching it later from onActivityResult is allowed.
     */
    val cropImage: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                Timber.d("SUCCESS")
                val uri = result.uriContent
                if (uri != null) {

                    // Copies the cropped image out of the cropper's Uri into a new file from
                    // FileUtils. A failed open or copy returns early, so nothing is added and no
                    // navigation happens.
                    var inputStream: InputStream?
                    var file: File?

                    try {
                        inputStream = contentResolver.openInputStream(uri)
                        file = FileUtils.createImageFile(this)
                        FileUtils.copyInputStreamToFile(inputStream, file)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        return@registerForActivityResult
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return@registerForActivityResult
                    }


                    if (file != null) {
                        viewModel.files.add(file)
                    }
                }

                // Routing after one crop. If the first page type allows more than one capture (max
                // > 1), the camera screen always opens, and this takes precedence. For a
                // multi-page type that is still short of pages, a camera source reopens the camera
                // and a gallery source shows the shortfall; a file source does nothing. Otherwise
                // the document is built. Example: docPages 2 with one file from the camera reopens
                // the camera, and after the second crop files.size is 2, so createDocument runs.
                val firstPageType = viewModel.selectedType?.pageTypes?.firstOrNull()
                if (firstPageType != null && firstPageType.max > 1) {
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
                    navHostFragment.navController.navigate(R.id.action_scanDocumentFragment_to_cameraFragment)
                } else if (docPages > 1 && viewModel.files.size < docPages) {
                    when (pickerOption) {
                        PickerOption.CAMERA -> openCamera()
                        PickerOption.GALLERY -> this@ScanDocumentActivity.showDialog(
                            title = getString(R.string.kipy_common_warning),
                            message = getString(
                                R.string.kipy_scanintro_scan_error_message,
                                viewModel.files.size,
                                docPages
                            )
                        )
                        else -> {}
                    }
                } else {
                    viewModel.createDocument()
                }

            } else {
                // On a failed crop, the loader is dismissed and the user goes back to the camera
                // screen to try again.
                result.error
                dismissLoader(supportFragmentManager)
                val navHostFragment = supportFragmentManager.findFragmentById(
                    R.id.nav_host_fragment_container
                ) as NavHostFragment

                navHostFragment.navController.navigate(
                    R.id.action_scanDocumentFragment_to_cameraFragment
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScanDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before setupView: share intents fill viewModel.files and set the flags that the
        // continue button reads.
        handleIntent()

        setupView()
    }

    private fun getListOfRequiredPermissions(): Array<String> {
        // From API 33 (TIRAMISU), READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE for
        // reading images.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    private fun setupView() {
        binding.close.setOnClickListener {
            // RESULT_OK is set before going through the onBackPressed override, so on the root
            // screen the activity finishes and on nested screens it navigates up.
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }

        binding.continueBtn.setOnClickListener {
            // When any permission is missing it is requested; onRequestPermissionsResult clicks
            // this button again once all are granted.
            if (!hasPermissions(this)) {
                ActivityCompat.requestPermissions(
                    this,
                    getListOfRequiredPermissions(),
                    PERMISSION_REQUEST_CODE
                )
            } else {
                if (viewModel.fromImplicitIntentImage) {
                    viewModel.createDocument()
                } else if (viewModel.fromImplicitIntentFile) {
                    val fileUri: Uri? = if (intent.data == null) {
                        if (intent.clipData?.itemCount != 0) intent.clipData?.getItemAt(0)?.uri else intent.data
                    } else {
                        intent.data
                    }
                    // If handleFilePicked could not copy the shared file, there is nothing to
                    // send.
                    if (viewModel.files.isEmpty()) return@setOnClickListener
                    val mimeType = fileUri?.mimeType(contentResolver) ?: "*/*"

                    viewModel.createDocumentFromFile(mimeType)
                } else {
                    getPics()
                }
            }
        }
    }

    private fun handleIntent() {
        val action = intent.action

        // Only the two share actions prefill the flow. Image MIME types go through gallery
        // handling, which may already call createDocument here when the page count fits; every
        // other type goes through file handling.
        if (Intent.ACTION_SEND == action || Intent.ACTION_SEND_MULTIPLE == action) {
            if (intent.type?.startsWith("image/") == true) {
                handleGalleryPicked(intent)
                viewModel.fromImplicitIntentImage = true
            } else {
                handleFilePicked(intent)
                viewModel.fromImplicitIntentFile = true
            }
        }
    }

    private fun getPics() {
        // Starts each new pick from an empty list, so earlier images never count toward docPages.
        viewModel.files.clear()
        // Multi-page types first show a warning, and the source picker opens only from its confirm
        // action.
        if (docPages > 1)
            showBothSidesDialog()
        else showOptionsPicker()
    }

    private fun showBothSidesDialog() =
        this@ScanDocumentActivity.showDialog(
            title = getString(R.string.kipy_common_warning),
            message = getString(R.string.kipy_scanintro_multipage_alert_message),
            confirmAction = { showOptionsPicker() }
        )

    private fun showOptionsPicker() {
        // Built anew on each call. Each option's action dismisses this instance through the picker
        // field.
        picker = OptionsPickerBottomSheetDialogFragment(
            title = getString(R.string.kipy_scanintro_origin_title),
            subtitle = getString(R.string.kipy_scanintro_origin_message),
            options = mutableListOf(
                Option(
                    label = getString(R.string.kipy_scanintro_origin_camera),
                    action = { openCamera() }),
                Option(
                    label = getString(R.string.kipy_scanintro_origin_gallery),
                    action = { pickFromGallery() }),
                Option(
                    label = getString(R.string.kipy_scanintro_origin_files),
                    action = { pickFile() })
            )
        )
        picker.show(supportFragmentManager, picker.tag)
    }

    private fun pickFromGallery() {
        pickerOption = PickerOption.GALLERY
        picker.dismiss()

        // Both extras ask for multiple selection. Several images come back as clipData and one
        // image as data; handleGalleryPicked handles both.
        val pickerIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            putExtra("multi-pick", true)
            type = "image/*"
        }
        startActivityForResult(pickerIntent, GALLERY_REQUEST_CODE)
    }

    private fun openCamera() {
        pickerOption = PickerOption.CAMERA
        picker.dismiss()

        // The camera option does not launch an external camera app; it navigates to the in-app
        // camera fragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navHostFragment.navController.navigate(R.id.action_scanDocumentFragment_to_cameraFragment)
    }


    private fun applyProviderPermission(fromUri: Uri) {
        // Grants this app's own package read and write access to the FileProvider Uri made in
        // cameraUriForProvider.
        grantUriPermission(
            packageName,
            fromUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }

    /**
     * Builds a path in the app's external Pictures directory, inside a folder named after the app
     * label: the labelRes string when it is non-zero, otherwise nonLocalizedLabel. The name is a
     * timestamp to the second, so two calls within the same second return the same path.
     */
    fun cameraFile(): File {
        val pictureDir = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            applicationInfo.labelRes.takeUnless { it == 0 }
                ?.let(::getString)
                ?: applicationInfo.nonLocalizedLabel.toString()
        )
        val fileName = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + ".jpg"
        // Creates the label folder the first time it is used.
        if (!pictureDir.exists()) {
            pictureDir.mkdirs()
        }
        return File(pictureDir, fileName)
    }

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException unless this authority matches a
     * declared provider whose paths cover the file.
     */
    private fun getAuthority(): String = getString(R.string.provider_package)

    fun cameraUriForProvider(file: File): Uri {
        val fromUri = FileProvider.getUriForFile(this, getAuthority(), file)
        applyProviderPermission(fromUri)
        return fromUri
    }

    private fun pickFile(mimeType: String = "*/*") {
        pickerOption = PickerOption.FILE
        picker.dismiss()

        val pickerIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = mimeType
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesFile)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }

        startActivityForResult(pickerIntent, FILE_REQUEST_CODE)
    }

    fun removeBottomLayout() {
        binding.bottomLayout.gone()
    }

    fun showBottomLayout() {
        binding.bottomLayout.show()
    }

    fun setHeader(
        text: String,
        closeVisible: Boolean = true
    ) {
        binding.headerTitle.text = text
        if (!closeVisible) {
            binding.close.hide()
        } else {
            binding.close.show()
        }
    }

    fun hideHeader() {
        binding.appBar.gone()
    }

    fun showHeader() {
        binding.appBar.show()
    }

    fun setContinueButton() {
        // Continue is enabled only once a document type is selected.
        if (viewModel.selectedType == null) binding.continueBtn.disable() else binding.continueBtn.enable()
    }

    fun updateProgress() {
        val layoutParams =
            binding.progressBarView.layoutParams as ConstraintLayout.LayoutParams
        // The value is used as a fraction of the parent's width, so 0.5 makes the bar half as wide
        // as its constraints allow. requestLayout applies the change.
        layoutParams.matchConstraintPercentWidth = viewModel.progress
        binding.progressBarView.requestLayout()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Continue is clicked again only when this request was ours and every permission is now
        // granted; a denial only dismisses the loader.
        if (requestCode == PERMISSION_REQUEST_CODE && hasPermissions(this)) {
            binding.continueBtn.performClick()
        } else {
            dismissLoader(supportFragmentManager)
        }
    }

    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment

        // The scan fragment is found among the nav host's child fragments. If it is there, the
        // user is on the root screen and the activity finishes.
        val isOnRoot =
            navHostFragment.childFragmentManager.fragments.filterIsInstance<ScanDocumentFragment>()
                .lastOrNull()

        if (isOnRoot != null) {
            finish()
            return
        }

        val isOnCameraScreen =
            navHostFragment.childFragmentManager.fragments.filterIsInstance<CameraFragment>()
                .lastOrNull()

        // On the camera screen with files already collected, leaving needs confirmation in a
        // dialog; on other screens, back navigates up at once.
        if (isOnCameraScreen != null && viewModel.files.isNotEmpty()) {
            showDialog(
                title = getString(R.string.kipy_common_warning),
                message = getString(R.string.kipy_scanintro_scan_close_message),
                confirmText = R.string.kipy_scanintro_scan_close_message_confirm,
                cancelText = R.string.kipy_scanintro_scan_close_message_cancel,
                confirmAction = { navHostFragment.navController.navigateUp() }
            )
            return
        }

        navHostFragment.navController.navigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored and leave viewModel.files as it was.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == CAMERA_REQUEST_CODE) {
                // Opens the cropper with guidelines on, using the "output" Uri stored in
                // cameraIntent; the crop result continues in cropImage.
                val response = cameraIntent?.extras?.get("output") as Uri?
                cropImage.launch(
                    options(uri = response) {
                        setGuidelines(CropImageView.Guidelines.ON)
                    }
                )
            } else if (requestCode == GALLERY_REQUEST_CODE && data != null) {
                handleGalleryPicked(data)
            } else if (requestCode == FILE_REQUEST_CODE && data != null) {
                handleFilePicked(data)
                if (viewModel.files.isNotEmpty()) {
                    val uri = data.data
                    val mimeType = uri?.mimeType(contentResolver) ?: "*/*"
                    viewModel.createDocumentFromFile(mimeType)
                }
            }
        }
    }

    private fun handleGalleryPicked(data: Intent) {
        // With no clipData, the count is 0 and the pick is treated as one image in data. Example:
        // three selected images give clipData with 3 items, and the loop reads indexes 0 to 2; one
        // image gives pics 1 and a null item, so data.data is read.
        val count = data.clipData?.itemCount ?: 0
        val pics = if (count == 0) 1 else count
        viewModel.files.clear()

        // More than 30 images are refused before anything is copied.
        if (pics > 30) {
            showDialog(
                title = getString(R.string.kipy_common_warning),
                message = getString(R.string.kipy_upload_gallery_error)
            )
            return
        }

        for (i in 1..pics) {
            val item = data.clipData?.getItemAt(i - 1)
            if (item == null) {
                // Single selection: the picked image comes in the intent data
                data.data?.let {
                    // A file that cannot be opened ends the whole method. Images copied before it
                    // stay in viewModel.files, and no document is built.
                    val inputStream = try {
                        contentResolver.openInputStream(it)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        return
                    }
                    val file = FileUtils.createImageFile(this)
                    FileUtils.copyInputStreamToFile(inputStream, file)
                    viewModel.files.add(file)
                }
            } else {
                item.uri?.let { uri ->
                    val inputStream = try {
                        contentResolver.openInputStream(uri)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        return
                    }
                    val file = FileUtils.createImageFile(this@ScanDocumentActivity)
                    FileUtils.copyInputStreamToFile(inputStream, file)
                    viewModel.files.add(file)
                }
            }
        }

        // For multi-page types the count must match exactly. With docPages 2, one image shows the
        // shortfall message, three show the too-many message, and two go on to createDocument.
        // When docPages is 0 or 1, these checks are skipped and any count up to 30 is accepted.
        if (docPages > 1 && viewModel.files.size < docPages) {
            this.showDialog(
                title = getString(R.string.kipy_common_warning),
                message = getString(
                    R.string.kipy_scanintro_scan_error_message,
                    viewModel.files.size,
                    docPages
                )
            )
            return
        }

        if (docPages > 1 && viewModel.files.size > docPages) {
            this.showDialog(
                title = getString(R.string.kipy_common_warning),
                message = getString(
                    R.string.kipy_scanintro_scan_error_message_too_much,
                    viewModel.files.size,
                    docPages
                )
            )
            return
        }

        viewModel.createDocument()
    }

    private fun handleFilePicked(data: Intent) {
        var fileUri: Uri? = null

        // data comes first; only when it is null is the first clipData item used.
        data.data?.let {
            fileUri = it
        } ?: run {
            if ((data.clipData?.itemCount ?: 0) > 0) {
                fileUri = data.clipData?.getItemAt(0)?.uri
            }
        }

        fileUri?.let {
            var inputStream: InputStream? = null
            try {
                inputStream = contentResolver.openInputStream(it)
            } catch (ex: FileNotFoundException) {
                return
            }
            val fileName = contentResolver.queryFileName(it)
            // Keep only the last path segment so the name cannot leave the cache directory
            val destFile = File(cacheDir, File(fileName.toString()).name)

            inputStream?.copyStreamToFile(destFile)
            // The list is replaced with the single copied file, and only after the copy has
            // finished.
            viewModel.files.clear()
            viewModel.files.add(destFile)
            inputStream?.close()
        }
    }

    // Hides the soft keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus

        // Acts only on up or move events while a non-webkit EditText has focus. Every event is
        // still passed to super at the end.
        if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText && !v.javaClass.name.startsWith(
                "android.webkit."
            )
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Maps the raw screen point into the view's parent coordinates. Example: the view sits
            // at screen x 100 with left 20, and a touch at raw x 90 gives 90 + 20 - 100 = 10,
            // which is less than left, so the point is outside and the keyboard is hidden.
            val x = ev.rawX + v.left - scrcoords[0]
            val y = ev.rawY + v.top - scrcoords[1]

            if (x < v.left || x > v.right || (y < v.top || y > v.bottom)) {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun logEvent() {
        // Sends the analytics achievement event. The category and type names are null when nothing
        // is selected.
        val logger = AppEventsLogger.newLogger(this)
        val params = Bundle().apply {
            putBoolean("fb_success", true)
            putString("fb_content", "Nuovo documento creato")
            putString("fb_product_category", viewModel.selectedCategory?.name)
            putString("fb_content_type", viewModel.selectedType?.name)
        }
        logger.logEvent("fb_mobile_achievement_unlocked", params)
    }

    /**
     * True only when every permission in the API-dependent list is granted.
     */
    private fun hasPermissions(context: Context) = getListOfRequiredPermissions().all {
        ContextCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The source chosen in the options picker; it is stored in pickerOption and read by the
     * cropImage callback.
     */
    enum class PickerOption { CAMERA, GALLERY, FILE }

}
