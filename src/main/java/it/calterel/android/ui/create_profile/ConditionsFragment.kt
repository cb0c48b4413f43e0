/*
 * Walks the user through a list of legal documents one page at a time in a ViewPager2, recording a
 * consent entry per clause in the activity-scoped PersonalDataViewModel, and saves the user with
 * those consents after the last page. Documents arrive through the legalDocuments flow, whose
 * success branch builds the adapter. The adapter then calls loadClauses to seed consent entries
 * and checkChangedAtIndex when a clause is toggled. Page changes and toggles both recompute
 * whether the continue button is enabled from the page's required clauses. The savedUser flow then
 * either navigates to the thank-you page or shows a warning dialog.
 */
package it.calterel.android.ui.create_profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import it.calterel.android.R
import it.calterel.android.databinding.FragmentConditionsBinding
import it.calterel.android.model.user.LegalConsentAttributes
import it.calterel.android.model.user.LegalDocumentClause
import it.calterel.android.ui.adapters.LegalDocumentsViewPagerAdapter
import it.calterel.android.ui.auth.AuthViewModel
import it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel
import it.calterel.core.data.Status
import it.calterel.core.utils.disable
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.enable
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showLoader

import kotlinx.coroutines.launch

/**
 * Implements both adapter listener interfaces, so clause, checkbox and link events from each page
 * are routed back to this fragment.
 */
@AndroidEntryPoint
class ConditionsFragment : Hilt_ConditionsFragment(),
    LegalDocumentsViewPagerAdapter.LegalDocumentsListener,
    LegalDocumentsViewPagerAdapter.OnUrlClickedListener {

    /**
     * Reassigned with a fresh instance on every successful documents emission that carries data;
     * that instance is the one attached to the pager.
     */
    lateinit var adapter: LegalDocumentsViewPagerAdapter

    /**
     * Obtained from the activity, so legalConsents and the loaded documents are shared with other
     * fragments of the same activity.
     */
    private val viewModel: PersonalDataViewModel by activityViewModels()
    private val authViewModel: AuthViewModel by activityViewModels()
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    lateinit var binding: FragmentConditionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConditionsBinding.inflate(inflater)
        // Both calls read binding, so they must run after it is inflated above.
        setListeners()
        setupObservers()

        adapter = LegalDocumentsViewPagerAdapter(this, this)

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reads currentItem rather than position; the clauses of the newly shown page
                // decide the button state.
                val legalDocument =
                    viewModel.legalDocuments.value.data?.legalDocuments?.get(binding.viewPager.currentItem)
                // Only a required clause explicitly marked as not accepted blocks the continue button
                val allTermsAccepted = legalDocument?.legalDocumentClauses?.all { clause ->
                    val attr = viewModel.legalConsents[clause.id]
                    // Example: a required clause with no entry yet gives a null attr and does not
                    // block, while a required clause with accepted false does; optional clauses
                    // never block.
                    !(clause.required && attr?.accepted == false)
                } ?: true
                if (allTermsAccepted) {
                    binding.continueBtn.enable()
                } else {
                    binding.continueBtn.disable()
                }
            }
        }
        // Bound to viewLifecycleOwner, so the handler is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            onBackPressed()
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Starts the fetch; the result reaches the pager through the collector registered in
        // setupObservers.
        viewModel.getLegalDocuments()
        return binding.root
    }

    private fun setListeners() {
        binding.continueBtn.setOnClickListener {
            // Holds the document count, not an index. With 3 documents the save runs on item 2;
            // with no data the count is 0, so the check is against -1 and the pager just advances.
            val lastItem = viewModel.legalDocuments.value.data?.legalDocuments?.size ?: 0
            if (binding.viewPager.currentItem == lastItem - 1) {
                requireContext().showLoader(requireActivity().supportFragmentManager)
                // Copies the consents gathered on every page into the user before saving.
                authViewModel.mutableUser.legalConsentsAttributes = viewModel.legalConsents.values.toMutableList()
                viewModel.saveUser(authViewModel.mutableUser)
            } else {
                // Swiping is disabled when the adapter is attached, so this button and
                // onBackPressed are what move between pages.
                binding.viewPager.currentItem += 1
            }
        }
    }

    private fun setupObservers() {
        // Each flow gets its own coroutine in the fragment's lifecycleScope, so the two collectors
        // run independently.
        lifecycleScope.launch {
            viewModel.legalDocuments.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                        it.data?.let { documentsResponse ->
                            adapter = LegalDocumentsViewPagerAdapter(this@ConditionsFragment, this@ConditionsFragment)
                            adapter.submitList(documentsResponse.legalDocuments)
                            binding.viewPager.adapter = adapter
                            binding.viewPager.isUserInputEnabled = false
                        }
                    }
                    Status.LOADING -> {
                        requireContext().showLoader(requireActivity().supportFragmentManager)
                    }
                    Status.ERROR -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            viewModel.savedUser.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                        // Reached after the save started by the continue button on the last page
                        // succeeds.
                        findNavController().navigate(ConditionsFragmentDirections.goToThankYouPage())
                    }
                    Status.ERROR -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                        requireContext().showDialog(
                            title = getString(R.string.kipy_common_warning),
                            message = getString(R.string.kipy_error_server)
                        )
                    }
                    Status.LOADING -> {
                        requireContext().showLoader(requireActivity().supportFragmentManager)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * index is the clause's position within the current page's list; if no consent entry exists
     * for that id, the safe call skips the update.
     */
    override fun checkChangedAtIndex(index: Int, value: Boolean) {
        val legalDocument =
            viewModel.legalDocuments.value.data?.legalDocuments?.get(binding.viewPager.currentItem)
        val legalDocumentClause = legalDocument?.legalDocumentClauses?.get(index)
        viewModel.legalConsents[legalDocumentClause?.id]?.accepted = value
        // Same rule as the page-change callback, so toggling a required clause back off disables
        // the button again.
        val allTermsAccepted = legalDocument?.legalDocumentClauses?.all { clause ->
            val attr = viewModel.legalConsents[clause.id]
            !(clause.required && attr?.accepted == false)
        } ?: true
        if (allTermsAccepted) {
            binding.continueBtn.enable()
        } else {
            binding.continueBtn.disable()
        }
    }

    override fun loadClauses(clauses: List<LegalDocumentClause>) {
        // Disables whenever the page has any required clause, without looking at earlier answers;
        // the page-change callback or a toggle recomputes it afterwards.
        if (clauses.any { it.required }) {
            binding.continueBtn.disable()
        } else {
            binding.continueBtn.enable()
        }
        clauses.forEach { clause ->
            if (!viewModel.legalConsents.containsKey(clause.id)) {
                viewModel.legalConsents[clause.id] = LegalConsentAttributes(
                    accepted = false,
                    legalDocumentClauseId = clause.id
                )
            }
        }
    }

    override fun onBackPressed() {
        // On the first page, back leaves the screen; otherwise it moves one page back.
        if (binding.viewPager.currentItem == 0) {
            findNavController().navigateUp()
        } else {
            binding.viewPager.currentItem -= 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback registered in onCreateView.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onUrlClicked(url: String) {
        // Hands the link to whichever installed app handles ACTION_VIEW for that URI.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }
}
