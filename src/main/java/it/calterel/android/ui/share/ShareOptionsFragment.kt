/*
 * Lets the user choose sharing options and start a share. The two checkboxes copy watermark and
 * password flags into a ShareViewModel scoped to the host activity, and the share button calls
 * share() on that same instance, so other screens of the activity see the same state. The info
 * texts open instruction pages in a web view bottom sheet, and back defers to the activity's back
 * dispatcher.
 */
package it.calterel.android.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentShareOptionsBinding
import it.calterel.core.components.WebViewBottomSheetDialogFragment

@AndroidEntryPoint
class ShareOptionsFragment : Hilt_ShareOptionsFragment() {

    private lateinit var binding: FragmentShareOptionsBinding

    private val viewModel: ShareViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run before setupView(), whose listeners all dereference the lateinit binding.
        binding = FragmentShareOptionsBinding.inflate(layoutInflater)
        setupView()
        return binding.root
    }

    private fun setupView() {
        binding.shareSubtitle.setOnClickListener {
            WebViewBottomSheetDialogFragment("https://docs.example/documents/istruzioni_condivisione/")
                .show(requireActivity().supportFragmentManager, "")
        }
        binding.addWatermarkInfo.setOnClickListener {
            WebViewBottomSheetDialogFragment("https://docs.example/documents/istruzioni_filigrana/")
                .show(requireActivity().supportFragmentManager, "")
        }

        // Flags change only when a box is toggled, so the view model keeps its own value until the
        // user taps.
        binding.addWatermarkCheck.setOnCheckedChangeListener { _, isChecked ->
            viewModel.hasWatermark = isChecked
        }

        binding.addPinCheck.setOnCheckedChangeListener { _, isChecked ->
            viewModel.hasPassword = isChecked
        }

        binding.shareBtn.setOnClickListener {
            viewModel.share()
        }

        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
