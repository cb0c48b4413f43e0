/*
 * Final screen of the scan flow. It records one upload in the shared ScanDocumentViewModel, shows
 * the selected document type and offers two ways out. onCreate does the counting and skips it when
 * the fragment is restored. onCreateView binds the views and adjusts the host
 * ScanDocumentActivity's header and bottom layout. Both buttons start a new activity and then
 * finish the current one.
 */
package it.calterel.android.ui.document.scan

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentProcessingBinding
import it.calterel.android.ui.home.HomeActivity

@AndroidEntryPoint
class ProcessingFragment: Hilt_ProcessingFragment() {

    private lateinit var binding: FragmentProcessingBinding
    private val viewModel: ScanDocumentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment; a restored instance has already counted its upload.
        if (savedInstanceState == null) {
            viewModel.increaseUploadedDocuments()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProcessingBinding.inflate(layoutInflater)

        // selectedType can be null, and then the label shows no text.
        binding.typeText.text = viewModel.selectedType?.name

        binding.scanOtherBtn.setOnClickListener {
            // A fresh ScanDocumentActivity gets its own activity-scoped view model, so the next
            // scan starts without this one's files or upload count.
            startActivity(Intent(requireContext(), ScanDocumentActivity::class.java))
            requireActivity().finish()
        }

        binding.backHomeBtn.setOnClickListener {
            startActivity(Intent(requireContext(), HomeActivity::class.java))
            // RESULT_OK is set only on this path, so a caller waiting for a result can tell going
            // home apart from scanning another document.
            requireActivity().setResult(RESULT_OK)
            requireActivity().finish()
        }

        (activity as ScanDocumentActivity).setHeader(getString(R.string.kipy_scanupload_title), false)
        (activity as ScanDocumentActivity).removeBottomLayout()

        return binding.root
    }
}
