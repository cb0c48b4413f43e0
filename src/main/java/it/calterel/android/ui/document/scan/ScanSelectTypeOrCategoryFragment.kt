/*
 * Shows a pickable list of either document categories or document types, choosing which from the
 * "isCategory" argument before any view setup runs. Rows are built from data held in the
 * activity-scoped ScanDocumentViewModel, which this screen shares with ScanDocumentActivity and
 * its sibling fragments. Clicking a row writes the choice back into that shared view model and
 * goes back, so the previous screen can read the new selection.
 */
package it.calterel.android.ui.document.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentScanElementBinding
import it.calterel.android.model.documents.DocumentCategoriesModel
import it.calterel.android.model.documents.DocumentTypesModel
import it.calterel.android.model.scanning.ScanElementModel
import it.calterel.android.ui.adapters.ScanElementItemAdapter

@AndroidEntryPoint
class ScanSelectTypeOrCategoryFragment : Hilt_ScanSelectTypeOrCategoryFragment(),
    ScanElementItemAdapter.ScanElementListener {

    lateinit var binding: FragmentScanElementBinding
    private val viewModel: ScanDocumentViewModel by activityViewModels()
    /**
     * Starts as true and is overwritten in onCreateView, before setUpViews reads it to pick the
     * branch.
     */
    private var isCategory = true
    /**
     * Created lazily once per fragment instance, with this fragment as the click listener.
     */
    private val adapter: ScanElementItemAdapter by lazy { ScanElementItemAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanElementBinding.inflate(inflater)
        // Must run before setUpViews, which uses it to pick the header and data source; with no
        // arguments at all it stays true.
        isCategory = arguments?.getBoolean("isCategory") ?: true
        setUpViews()
        return binding.root
    }


    private fun setUpViews() {
        (activity as ScanDocumentActivity).removeBottomLayout()
        (activity as ScanDocumentActivity).showHeader()
        (activity as ScanDocumentActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // If the view model holds no data yet, this list stays empty and the screen shows no rows.
        val items = arrayListOf<ScanElementModel>()
        if (isCategory) {
            (activity as ScanDocumentActivity).setHeader(getString(R.string.kipy_scanintro_category_placeholder))
            (viewModel.documentCategories.value.data as DocumentCategoriesModel?)?.documentCategories?.map {
                // map is used only for its side effect of adding each entry to items.
                items.add(
                    ScanElementModel(
                        id = it.id,
                        title = it.name,
                        subTitle = it.description
                    )
                )
            }
        } else {
            (activity as ScanDocumentActivity).setHeader(getString(R.string.kipy_scanintro_type_placeholder))
            (viewModel.documentTypes.value.data as DocumentTypesModel?)?.documentTypes?.filter {
                // A type is kept only when its category code equals the selected one; with no
                // selection, both sides are null, so only types without a category code remain.
                it?.documentCategory?.code == viewModel.selectedCategory?.code
            }?.map {
                items.add(
                    ScanElementModel(
                        id = it?.id,
                        title = it?.name,
                        subTitle = ""
                    )
                )
            }
        }
        adapter.submitList(items)
        binding.scanElementList.layoutManager = LinearLayoutManager(requireContext())
        binding.scanElementList.adapter = adapter
    }

    /**
     * The id may be null and is passed to the view model unchanged.
     */
    override fun onItemClickListener(id: Int?) {
        if (isCategory) {
            viewModel.setSelectedCategory(id)
        } else {
            viewModel.setSelectedType(id)
        }
        // Goes through the back dispatcher, so the callback registered in setUpViews runs
        // navigateUp after the selection is stored.
        requireActivity().onBackPressed()
    }
}
