/*
 * Runs the first step of document scanning, where the user picks a category and then a type on the
 * element picker screen and sees both choices on two cards. Choices live in the activity-scoped
 * view model, so the cards are filled again from it each time the view is created. Two collectors
 * react to that view model: one shows and hides the loader for document types, and the other opens
 * the processing screen once document creation starts, or reports a 404 error. Every cast of
 * `activity` assumes the host is `ScanDocumentActivity`.
 */
package it.calterel.android.ui.document.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentScanDocumentBinding
import it.calterel.android.util.navigateSafe
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showLoader
import timber.log.Timber

@AndroidEntryPoint
class ScanDocumentFragment : Hilt_ScanDocumentFragment() {

    private lateinit var binding: FragmentScanDocumentBinding
    /**
     * Scoped to the activity, so choices made on the picker screen are still here when this
     * fragment's view is rebuilt.
     */
    private val viewModel: ScanDocumentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanDocumentBinding.inflate(layoutInflater)
        // Runs on every view creation, so the cards show the latest choices after returning from
        // the picker.
        setupViews()
        // Back from the element picker, this instance's collectors still run, so they start only
        // for a new instance: none chosen yet, or the fragment recreated with its saved state.
        if (viewModel.selectedCategory == null || savedInstanceState != null) {
            setupObservers()
        }
        return binding.root
    }

    private fun setupViews() {
        (activity as ScanDocumentActivity).setHeader(getString(R.string.kipy_scanintro_origin_scan))
        (activity as ScanDocumentActivity).showBottomLayout()
        (activity as ScanDocumentActivity).showHeader()
        // The type card stays dimmed to 0.2 alpha until a category exists, matching the click
        // guard below that ignores taps on it.
        binding.docTypeCard.setAlpha(if (viewModel.selectedCategory == null) 0.2f else 1f)

        // `true` makes the picker list categories.
        binding.docCategoryCard.setOnClickListener {
            findNavController().navigate(
                ScanDocumentFragmentDirections.goToScanElement(
                    true
                )
            )
        }

        binding.docTypeCard.setOnClickListener {
            // A type can only be chosen after a category, so taps on the type card do nothing
            // before that.
            if (viewModel.selectedCategory == null)
                return@setOnClickListener

            findNavController().navigate(
                ScanDocumentFragmentDirections.goToScanElement(
                    false
                )
            )
        }

        // With no choice yet, each card shows its placeholder string.
        binding.docCategory.setText(
            viewModel.selectedCategory?.name ?: getString(R.string.kipy_scanintro_category_placeholder)
        )
        binding.docType.setText(viewModel.selectedType?.name ?: getString(R.string.kipy_scanintro_type_placeholder))
        (activity as ScanDocumentActivity).setContinueButton()

    }

    private fun setupObservers() {
        // `launchWhenStarted` pauses collection while the fragment is below STARTED, so the loader
        // calls below, which need a context, run only while the fragment is started.
        lifecycleScope.launchWhenStarted {
            viewModel.documentTypes.collect {
                when (it.status) {
                    // The loader goes on the activity's fragment manager rather than this
                    // fragment's.
                    Status.LOADING -> requireContext().showLoader(
                        requireActivity().supportFragmentManager
                    )
                    // Document type errors are only logged; no dialog is shown.
                    Status.ERROR -> {
                        requireContext().dismissLoader(
                            requireActivity().supportFragmentManager
                        )
                        Timber.d("Error ${it.message}")
                    }
                    Status.SUCCESS -> {
                        requireContext().dismissLoader(
                            requireActivity().supportFragmentManager
                        )
                        Timber.d("DOC TYPE Success ${it.data}")
                    }
                    else -> {}
                }
            }

        }

        lifecycleScope.launchWhenStarted {
            viewModel.createdDocument.collect {
                when (it.status){
                    // Navigation happens as soon as creation starts, and SUCCESS falls into the
                    // empty branch, so this screen never waits for the created document.
                    Status.LOADING -> {
                        // Move to the processing screen as soon as creation starts
                        requireContext().dismissLoader(
                            requireActivity().supportFragmentManager
                        )
                        (requireActivity() as ScanDocumentActivity).logEvent()
                        // Only the action id is passed; this action carries no arguments.
                        findNavController().navigateSafe(ScanDocumentFragmentDirections.scanDocToProcessingFragment().actionId)
                    }
                    Status.ERROR -> {
                        requireContext().dismissLoader(
                            requireActivity().supportFragmentManager
                        )
                        // Only a 404 shows a dialog; other error codes are only logged.
                        if(it.code==404)
                            requireContext().showDialog(title = getString(R.string.kipy_common_warning), message = getString(R.string.kipy_error_server), isSingleButton = true)

                        Timber.d("Error ${it.message}")
                    }
                    else -> {}
                }
            }
        }

    }

}
