/*
 * Lists the scanned picture files held in the activity-scoped ScanDocumentViewModel and lets the
 * user discard them. setupView fills the header count and the adapter from viewModel.files.
 * onRemove is called back by the adapter through PictureClickListener; it edits that same list and
 * then either leaves the screen or refreshes it.
 */
package it.calterel.android.ui.document.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentPicturesBinding
import it.calterel.android.ui.adapters.PicturesAdapter
import java.io.File

@AndroidEntryPoint
class PicturesFragment: Hilt_PicturesFragment(), PicturesAdapter.PictureClickListener {

    /**
     * Activity-scoped, so the file list here is the one that sibling fragments in
     * ScanDocumentActivity also read and change.
     */
    private val viewModel: ScanDocumentViewModel by activityViewModels()
    private lateinit var binding: FragmentPicturesBinding
    private lateinit var adapter: PicturesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPicturesBinding.inflate(layoutInflater)
        setupView()
        return binding.root
    }

    fun setupView() {
        binding.close.setOnClickListener { findNavController().navigateUp() }
        // The header text is formatted with the current file count, for example 3 files gives the
        // string filled with 3.
        binding.headerTitle.text = getString(R.string.kipy_scanintro_scan_files, viewModel.files.size)
        adapter = PicturesAdapter(this)
        adapter.submitList(viewModel.files)
        binding.pictureList.adapter = adapter
    }

    override fun onRemove(file: File) {
        viewModel.files.remove(file)
        // Removing the last file leaves nothing to show, so the screen is left through a back
        // press. For example, 1 file minus 1 leaves size 0, which goes back.
        if (viewModel.files.isEmpty()) requireActivity().onBackPressed()
        else {
            binding.headerTitle.text = getString(R.string.kipy_scanintro_scan_files, viewModel.files.size)
            // The whole list is redrawn because the position of the removed item is not tracked
            // here.
            adapter.notifyDataSetChanged()
        }
    }
}
