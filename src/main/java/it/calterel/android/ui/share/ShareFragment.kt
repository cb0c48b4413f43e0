/*
 * Builds the share screen, where the user enters recipient emails, picks an expiry duration from a
 * spinner and sets whether re-sharing is allowed. Every choice is stored in a ShareViewModel
 * scoped to the activity, so later share fragments see it. The view model's email list is passed
 * straight to EmailAddressAdapter, and edits and deletions come back through the listener
 * callbacks, which change that list in place. Pressing share turns the chosen duration into an
 * expiry, drops blank or invalid addresses, then navigates to the share options destination.
 */
package it.calterel.android.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentShareBinding
import it.calterel.android.ui.adapters.EmailAddressAdapter
import it.calterel.android.ui.adapters.SharedWithAdapter
import it.calterel.core.components.WebViewBottomSheetDialogFragment
import it.calterel.core.components.addHintWithArray
import it.calterel.core.utils.formatToServerDateTimeDefaults
import it.calterel.core.utils.gone
import it.calterel.core.utils.isEmail
import it.calterel.core.utils.show
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class ShareFragment : Hilt_ShareFragment(), EmailAddressAdapter.EmailAddressListener {
    private lateinit var binding: FragmentShareBinding
    private lateinit var adapter: EmailAddressAdapter
    private val viewModel: ShareViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareBinding.inflate(layoutInflater)
        setupView()

        return binding.root
    }

    private fun setupView() {
        binding.shareSubtitle.setOnClickListener {
            WebViewBottomSheetDialogFragment("https://app.example/documents/istruzioni_condivisione/").show(requireActivity().supportFragmentManager, "")
        }
        // EXPIRATION DATE
        binding.spinner.apply {
            addHintWithArray(requireContext(), viewModel.sharingDaysLabels)
            isEnabled = binding.addressesLayout.childCount > 0
            // With no saved choice, the spinner starts on the last index, so share does nothing
            // until the user picks a duration.
            setSelection(viewModel.selectedItemIndex ?: (viewModel.sharingDaysLabels.size - 1))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Saving the index lets the selection be restored when the view is rebuilt,
                    // since the view model outlives the view.
                    viewModel.selectedItemIndex = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
        }

        // EMAIL TO
        adapter = EmailAddressAdapter(this@ShareFragment)
        // One blank entry gives the user a first field to type in, and the spinner stays off until
        // that field holds a valid email.
        if (viewModel.emailTo.isEmpty()) {
            viewModel.emailTo.add("")
            binding.spinner.isEnabled = false
        }
        adapter.submitList(viewModel.emailTo)
        binding.addEmailText.setOnClickListener {
            viewModel.emailTo.add("")
            // The add option hides once the list reaches 20: with 19 entries, one more add makes
            // 20 and hides it.
            if (viewModel.emailTo.size < 20) binding.addEmailText.show() else binding.addEmailText.gone()
            adapter.notifyDataSetChanged()
        }
        binding.addressesList.adapter = adapter

        // ALLOW RE_SHARE
        binding.allowShareCheck.isChecked = viewModel.delegableConsent
        binding.allowShareCheck.setOnCheckedChangeListener { _, b -> viewModel.delegableConsent = b }

        // ALREADY_SHARED
        if (viewModel.sharedWithInitials.isNotEmpty()) {
            binding.sharedWithLayout.show()
            binding.sharedWithList.adapter = SharedWithAdapter(viewModel.sharedWithInitials)
        }

        // BUTTONS
        binding.shareBtn.setOnClickListener {
            // The last entry is the hint, so nothing happens until a real duration is chosen
            if (binding.spinner.selectedItemPosition != viewModel.sharingDaysLabels.size - 1) {
                val expirationInDays = viewModel.sharingDaysValues[binding.spinner.selectedItemPosition]
                setExpirationDate(expirationInDays)
                // Filtering happens here, after the expiry is set, so the next screen only gets
                // non-empty addresses that pass isEmail.
                viewModel.emailTo.retainAll { !it.isNullOrEmpty() && it.isEmail() }
                (requireActivity() as ShareActivity).navigateTo(R.id.goToShareOptionsFragment)
            }
        }
        binding.closeBtn.setOnClickListener { requireActivity().finish() }
    }

    // UTILS

    private fun setExpirationDate(days: Int) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        // Any negative day count means no expiry, so expiresAt is null; otherwise it is today plus
        // days, formatted for the server.
        viewModel.forever = days <= -1
        if (!viewModel.forever) calendar.add(Calendar.DATE, days)
        viewModel.expiresAt = if (viewModel.forever) null else calendar.time.formatToServerDateTimeDefaults()
    }

    // EmailListener

    override fun onEmailAddressChangedListener(value: String, position: Int) {
        // Only the first field drives the spinner's enabled state.
        if (position == 0) binding.spinner.isEnabled = !value.isNullOrEmpty() && value.isEmail()
        // The size check skips callbacks for positions no longer in the list.
        if (viewModel.emailTo.size > position && value != null) viewModel.emailTo[position] = value
    }

    override fun onEmailAddressDeletedListener(position: Int) {
        viewModel.emailTo.removeAt(position)
        adapter.notifyDataSetChanged()
        // After a delete drops the count below 20, the add option shows again.
        if (viewModel.emailTo.size < 20) binding.addEmailText.show() else binding.addEmailText.gone()
    }
}
