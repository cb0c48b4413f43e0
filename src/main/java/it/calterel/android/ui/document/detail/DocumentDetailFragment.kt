/*
 * Shows the detail screen for the document held by an activity-scoped view model. setupView,
 * called from onCreateView, reads currentDocument once to fill the title, expiry line, category
 * and tags, wire the buttons and build a three-tab pager. Ownership and sharing flags decide the
 * edit button, the tags spacer and the tabs, and a view-model flag guards the coachmark overlay.
 */
package it.calterel.android.ui.document.detail

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentDocumentDetailBinding
import it.calterel.android.ui.adapters.TabViewPagerAdapter
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.toDate
import it.calterel.core.utils.toggle
import java.util.Date

@AndroidEntryPoint
class DocumentDetailFragment : Hilt_DocumentDetailFragment() {

    private lateinit var binding: FragmentDocumentDetailBinding
    private lateinit var viewPagerAdapter: TabViewPagerAdapter

    /**
     * Activity-scoped, so this instance and its currentDocument are shared with the other
     * fragments of the activity.
     */
    private val viewModel by activityViewModels<DocumentDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentDetailBinding.inflate(layoutInflater)
        setupView()
        return binding.root
    }

    private fun setupView() = with(binding)  {

        back.setOnClickListener { requireActivity().onBackPressed() }
        edit.setOnClickListener { findNavController().navigate(DocumentDetailFragmentDirections.fromDetailToEditDocumentFragment()) }
        options.setOnClickListener { findNavController().navigate(DocumentDetailFragmentDirections.fromDetailToDocumentOptionsFragment()) }

        val document = viewModel.currentDocument
        // A null document or null flag is not equal to true, so that case is handled like a
        // non-owner.
        edit.toggle(document?.currentUserIsOwner == true)
        docName.text = document?.title

        // Also true when the document itself is null, so both expiry views are hidden then.
        if (document?.subtitle.isNullOrEmpty()) {
            docExpire.gone()
            docExpireReminder.gone()
        }

        val spannableString = SpannableStringBuilder()
        val dateExpiration = document?.metaValues?.dateExpiration?.toDate("yyyy-MM-dd")
        // Compared with the current instant; with no expiration date this is false and the
        // current-validity label is used.
        val isExpired = dateExpiration?.before(Date()) == true

        if (isExpired) {
            spannableString.append(getString(R.string.kipy_documentdetail_expiration_expired))
        } else {
            spannableString.append(getString(R.string.kipy_documentdetail_expiration_current))
        }

        // The subtitle part is shown bold and in the validity color
        val boldStart = spannableString.length
        val colorStart = spannableString.length
        // Only an exact leading match is stripped; any other subtitle is appended unchanged, and a
        // null one adds nothing, leaving empty spans.
        spannableString.append(document?.subtitle?.removePrefix("Data di scadenza") ?: "")

        // Black is used only when validityColor is null; a non-null string that Color.parseColor
        // cannot read makes it throw.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(document?.metaValues?.validityColor ?: "#000000")),
            colorStart,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStart,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        docExpire.text = SpannedString(spannableString)

        val categoryName = document?.documentType?.documentCategory?.name
        // let runs even when categoryName is null, so the view's text is then set to null.
        categoryName.let { binding.categoryName.text = it }

        val tagList = document?.tagList
        if (tagList.isNullOrEmpty()) {
            tagText.gone()
            // Compared with false, so a null document gets the same value as an owner.
            space.toggle(document?.currentUserIsOwner == false)
        } else {
            tagText.text = tagList.joinToString(", ")
        }

        // List order must match tab positions 0, 1 and 2 labelled below.
        val fragments = mutableListOf<Fragment>(
            DocumentInfoFragment(),
            DocumentSharesFragment(),
            DocumentHistoryFragment()
        )

        viewPagerAdapter = TabViewPagerAdapter(requireActivity(), fragments)
        // Pages are built anew with the view, so coming back from the editor shows the saved values
        viewPager.isSaveEnabled = false
        viewPager.adapter = viewPagerAdapter
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.kipy_documentdetail_tab_document)
                1 -> tab.text = getString(R.string.kipy_documentdetail_tab_sharing)
                2 -> tab.text = getString(R.string.kipy_documentdetail_tab_history)
            }
        }.attach()
        // Without sharing rights, or with no document, the tabs are hidden and swiping is off, so
        // the pager stays on its first page.
        if (document?.shareableByCurrentUser != true) {
            tabLayout.gone()
            viewPager.isUserInputEnabled = false
        }

        showTooltips()
    }

    private fun showTooltips() {
        // The flag is set before the overlay is shown, so later calls skip it even if the user
        // never dismisses it.
        if (viewModel.hasTooltipShown()) return
        viewModel.setTooltipShown()

        binding.coachmarkLayout.show()
        binding.coachmarkLayout.setOnClickListener { binding.coachmarkLayout.gone() }
        binding.continueBtn.setOnClickListener { binding.coachmarkLayout.gone() }
    }
}
