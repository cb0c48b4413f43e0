/*
 * Shows an existing share held by the activity-scoped ShareViewModel and lets the user change its
 * expiry, watermark and PIN flags, or delete it. setupView reads the share once, fills the
 * recipient and expiry views, and seeds the view model fields expiresAt, forever, hasWatermark and
 * hasPassword from it. The spinner, checkbox and button listeners then write the user's choices
 * back into those same fields, and the apply button passes them on through updateShare. Deleting
 * goes through a confirmation dialog and, on success, closes the activity with RESULT_OK.
 */
package it.calterel.android.ui.share

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentEditShareBinding
import it.calterel.core.components.addHintWithArray
import it.calterel.core.utils.formatToPersonalData
import it.calterel.core.utils.formatToServerDateTimeDefaults
import it.calterel.core.utils.hide
import it.calterel.core.utils.show
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.toCalendar
import it.calterel.core.utils.toDate
import java.util.Calendar

@AndroidEntryPoint
class EditShareFragment : Hilt_EditShareFragment() {

    /**
     * Scoped to the host activity, so loadedShare must already be set there before this view is
     * built.
     */
    private val viewModel: ShareViewModel by activityViewModels()
    private lateinit var binding: FragmentEditShareBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditShareBinding.inflate(layoutInflater)

        setupView()

        return binding.root
    }

    private fun setupView() {

        val share = viewModel.loadedShare()
        val user = share?.userTo
        val document = share?.document

        val userFullName = "${user?.firstname} ${user?.lastname}"

        var initials = user?.initials
        // With null or empty initials, a first name starting with "a" and a last name starting
        // with "b" give "ab", shown as "AB"; with no user the view is hidden and the text is
        // empty.
        if (initials.isNullOrEmpty()) {
            if (user == null) binding.userInitials.hide()
            else binding.userInitials.show()

            // Fall back to the first letters of the first and last name
            initials = "${user?.firstname?.firstOrNull() ?: ""}${user?.lastname?.firstOrNull() ?: ""}"
        }
        binding.userInitials.text = initials.uppercase()

        binding.userName.text = ""

        binding.userEmail.text = user?.email

        binding.shareVisibilitySubtitle.text = getString(
            R.string.kipy_documentshareactions_extend_intro,
            userFullName
        )

        // Seeding the view model here means that applying without touching any control sends the
        // share's current values back unchanged.
        viewModel.expiresAt = share?.expiresAt ?: ""
        viewModel.forever = share?.forever ?: false

        // Yields null when the share has no expiresAt, so the date text and later spinner choices
        // then have no base date.
        val expirationDate = share?.expiresAt?.toDate(
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        binding.shareExpiration.text = getString(
            R.string.kipy_documentshareactions_expiration_date,
            expirationDate?.formatToPersonalData()
        )

        // A share that never expires replaces the date text set just above.
        if (viewModel.forever) {
            binding.shareExpiration.text = getString(
                R.string.kipy_documentshareactions_expiration_never
            )
        }

        binding.removeSharing.setOnClickListener {
            requireContext().showDialog(
                title = getString(R.string.kipy_documentshareactions_delete_title),
                message = getString(
                    R.string.kipy_documentshareactions_delete_message,
                    userFullName,
                    document?.title
                ),
                confirmText = R.string.kipy_documentshareactions_delete_confirm,
                confirmAction = {
                    viewModel.deleteShare {
                        // RESULT_OK tells the launching screen that the share was removed before
                        // the whole activity closes.
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                },
                cancelText = R.string.cancel
            )
        }

        binding.spinner.addHintWithArray(
            context = requireContext(),
            arrayList = viewModel.sharingDaysLabels
        )
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                // The hint, selected on first layout, is no duration
                if (position == viewModel.sharingDaysLabels.size - 1) return
                // The base is always the expiration date captured at setup, so choices do not
                // accumulate: picking 30 days and then 7 days gives the original date plus 7.
                val date = expirationDate?.toCalendar()
                setExpirationDate(date, viewModel.sharingDaysValues[position])
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                // Do nothing
            }
        }

        binding.addWatermarkCheck.setOnCheckedChangeListener { _, isChecked ->
            viewModel.hasWatermark = isChecked
        }
        // The listener is attached first, so setting isChecked echoes the same value back into the
        // view model without changing it.
        viewModel.hasWatermark = share?.hasWatermark ?: false
        binding.addWatermarkCheck.isChecked = viewModel.hasWatermark

        binding.addPinCheck.setOnCheckedChangeListener { _, isChecked ->
            viewModel.hasPassword = isChecked
        }
        viewModel.hasPassword = share?.hasPassword ?: false
        binding.addPinCheck.isChecked = viewModel.hasPassword

        binding.applyBtn.setOnClickListener {
            // Sends whatever the spinner and checkboxes have written into the view model since
            // setup.
            viewModel.updateShare()
        }

        binding.closeBtn.setOnClickListener {
            requireActivity().finish()
        }
    }

    // A value of -1 days means the share never expires
    private fun setExpirationDate(date: Calendar?, days: Int) {
        // With -1 the date is left as is, so expiresAt keeps the original expiry while forever is
        // true; a null date makes expiresAt null in either branch.
        if (days == -1)
            viewModel.forever = true
        else {
            viewModel.forever = false
            date?.add(Calendar.DATE, days)
        }

        viewModel.expiresAt = date?.time?.formatToServerDateTimeDefaults()
    }
}
