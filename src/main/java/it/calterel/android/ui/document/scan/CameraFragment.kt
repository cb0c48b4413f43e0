/*
 * Shows a back-camera preview and saves captured document pages to files, passing each saved
 * picture to the hosting scan activity's crop launcher. onCreateView builds the capture use case,
 * wires the capture, file-list and save buttons, then waits for the camera provider and binds
 * preview plus capture to this fragment's lifecycle. The page count and the collected files live
 * in the activity-scoped ScanDocumentViewModel, which other fragments of the same activity also
 * obtain.
 */
package it.calterel.android.ui.document.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentCameraBinding
import it.calterel.core.utils.showDialog

/**
 * CameraFragment is used to capture images using CameraX.
 */
@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment() {
    private lateinit var binding: FragmentCameraBinding
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var imageCapture: ImageCapture
    private val viewModel: ScanDocumentViewModel by activityViewModels()

    /**
     * Number of pages the selected document type expects, taken from its page types; 0 when no
     * type is selected or it has none.
     */
    private val docPages: Int get() = viewModel.selectedType?.pageTypes?.size ?: 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraBinding.inflate(layoutInflater)
        // Built before the provider listener is registered, because bindPreview binds this same
        // instance alongside the preview.
        imageCapture = buildImageCaptureUseCase()

        binding.captureBtn.setOnClickListener {
            takePicture()
        }

        binding.uploadedFile.setOnClickListener {
            findNavController().navigate(R.id.action_cameraFragment_to_picturesFragment)
        }

        binding.saveFiles.setOnClickListener {
            // Saving with no collected files does nothing.
            if (viewModel.files.isEmpty())
                return@setOnClickListener

            // Only multi-page types are checked: with docPages 2 and 1 file, the warning is filled
            // with 1 and 2 and saving stops; types with 0 or 1 page save any non-empty set.
            if (docPages > 1 && viewModel.files.size < docPages) {
                requireContext().showDialog(
                    title = getString(R.string.kipy_common_warning),
                    message = getString(
                        R.string.kipy_scanintro_scan_error_message,
                        viewModel.files.size,
                        docPages
                    )
                )
                return@setOnClickListener
            }

            // Leaves this screen first, then asks the view model to build the document from the
            // collected files.
            findNavController().navigateUp()
            viewModel.createDocument()
        }

        val activity = requireActivity() as ScanDocumentActivity
        activity.removeBottomLayout()
        activity.hideHeader()

        // The button label shows how many files are already collected.
        binding.uploadedFile.text = getString(R.string.kipy_scanintro_scan_files, viewModel.files.size)

        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // Runs on the main thread once the provider is ready; unbindAll clears use cases left from
        // any earlier binding before preview and capture are bound again.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            cameraProvider.unbindAll()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(requireContext()))

        return binding.root
    }

    private fun takePicture() {
        val activity = requireActivity() as ScanDocumentActivity
        val file = activity.cameraFile()
        // Capture is skipped without any feedback when the activity yields no provider URI for the
        // target file.
        activity.cameraUriForProvider(file) ?: return

        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // With a null saved URI the callback does nothing.
                    val uri = outputFileResults.savedUri
                    if (uri != null) {
                        try {
                            // Returns to the previous screen, then hands the saved image to the
                            // activity's cropper with guidelines shown.
                            findNavController().navigateUp()
                            (requireActivity() as ScanDocumentActivity).cropImage.launch(
                                options(uri) {
                                    setGuidelines(CropImageView.Guidelines.ON)
                                }
                            )
                        } catch (ex: Exception) {
                            requireContext().showDialog(
                                title = getString(R.string.kipy_common_warning),
                                message = getString(
                                    R.string.kipy_error_server,
                                    viewModel.files.size,
                                    docPages
                                )
                            )
                        }
            }
                }

                // Any capture or save failure shows the generic warning dialog.
                override fun onError(exception: ImageCaptureException) {
                    requireContext().showDialog(
                        title = getString(R.string.kipy_common_warning),
                        message = getString(R.string.kipy_error_server)
                    )
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
    }

    private fun buildImageCaptureUseCase(): ImageCapture {
        return ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val previewUseCase = Preview.Builder().build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        previewUseCase.setSurfaceProvider(binding.previewView.surfaceProvider)

        // Uses this fragment as lifecycle owner, so the back camera starts and stops with the
        // fragment.
        cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture, previewUseCase)
    }
}
