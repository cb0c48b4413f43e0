/*
 * Collects a name, surname and date of birth for profile creation and keeps the entry state in an
 * activity-scoped PersonalDataViewModel. Each field's listener flips that field's "inserted" flag
 * and calls updateProgress, which passes the text to the view model, sizes the progress bar to
 * viewModel.progress and refreshes the continue button. The date picker fills a display string and
 * a server-format string, tempDate. Continue asks for confirmation, then hands the data and
 * authViewModel.mutableUser to the view model and navigates to the residence step.
 */
package it.calterel.android.ui.create_profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentPersonalDataBinding
import it.calterel.android.ui.auth.AuthViewModel
import it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel
import it.calterel.core.utils.alert
import it.calterel.core.utils.disable
import it.calterel.core.utils.enable
import it.calterel.core.utils.formatToPersonalData
import it.calterel.core.utils.formatToServerDateDefaults
import it.calterel.core.utils.hideKeyboard
import it.calterel.core.utils.negativeButton
import it.calterel.core.utils.positiveButton
import it.calterel.core.utils.toEditable
import java.util.Locale

@AndroidEntryPoint
class PersonalDataFragment : Hilt_PersonalDataFragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    lateinit var binding: FragmentPersonalDataBinding

    /**
     * activityViewModels returns the instance shared by fragments of the same activity, so entries
     * outlive this view and setFields can restore them.
     */
    internal val viewModel by activityViewModels<PersonalDataViewModel>()
    internal val authViewModel by activityViewModels<AuthViewModel>()
    /**
     * Server-format date from the picker; null until a date is picked in this fragment instance.
     */
    var tempDate: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): View {
        binding = FragmentPersonalDataBinding.inflate(inflater)
        // Registered as disabled, so back presses are not intercepted
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
        }
        // Listeners are attached before setFields, so restored text fires afterTextChanged and
        // goes through the same flag logic.
        setupListeners()
        setFields()
        updateButton()
        return binding.root
    }

    private fun setFields() {
        // Empty stored values are skipped and the field stays blank.
        if (viewModel.name.isNotEmpty()) binding.nameEt.text = viewModel.name.toEditable()
        if (viewModel.surname.isNotEmpty()) binding.surnameEt.text = viewModel.surname.toEditable()
    }

    private fun setupListeners() {
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Progress is updated only on the first entry and on clearing: typing "A" sets the
                // flag and calls updateProgress("A"), "An" only recomputes the flag, and deleting
                // to "" clears the flag so the check below calls updateProgress("").
                if (!viewModel.nameInserted) {
                    viewModel.nameInserted = true
                    updateProgress(s.toString())
                } else viewModel.nameInserted = s.toString().isNotEmpty()
                if (s.toString().isEmpty() && !viewModel.nameInserted) {
                    updateProgress(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Same flag and progress logic as the name field, on surnameInserted.
        binding.surnameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!viewModel.surnameInserted) {
                    viewModel.surnameInserted = true
                    updateProgress(s.toString())
                } else viewModel.surnameInserted = s.toString().isNotEmpty()
                if (s.toString().isEmpty() && !viewModel.surnameInserted) {
                    updateProgress(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.datePickerLayout.setOnClickListener {
            viewModel.showDatePicker(requireContext(), requireActivity().supportFragmentManager) { date ->
                binding.dobEt.text = date.formatToPersonalData().replaceFirstChar { first ->
                    first.uppercase()
                }.toEditable()
                // Locale.ROOT keeps the server string's casing independent of the device locale;
                // the displayed string above uses the default locale.
                tempDate = date.formatToServerDateDefaults().replaceFirstChar { first ->
                    first.uppercase(Locale.ROOT)
                }

                // Here `it` is the clicked view from the outer listener, not the date; the first
                // pick sets dobInserted and calls updateProgress, and later picks take the else
                // branch.
                if (!viewModel.dobInserted) {
                    viewModel.dobInserted = true
                    updateProgress(it.toString())
                } else viewModel.dobInserted = it.toString().isNotEmpty()
                if (it.toString().isEmpty() && !viewModel.dobInserted) {
                    updateProgress(it.toString())
                }
            }
        }

        binding.continueBtn.setOnClickListener {
            val name = binding.nameEt.text.toString()
            val surname = binding.surnameEt.text.toString()
            val dob = binding.dobEt.text.toString()
            // With no attached context the call is skipped and nothing is saved.
            context?.alert(
                getString(R.string.kipy_documentrow_validate_button),
                getString(R.string.kipy_signupprofile_confirm_message, name, surname, dob)
            ) {
                negativeButton(getString(R.string.kipy_signupprofile_confirm_cancel))
                positiveButton(getString(R.string.kipy_signupprofile_confirm_ok)) {
                    hideKeyboard()
                    // Without a pick in this instance, the displayed date-of-birth text is sent as
                    // is.
                    val serverDob = tempDate ?: dob
                    viewModel.setPersonalData(name, surname, serverDob, authViewModel.mutableUser)
                    findNavController().navigate(PersonalDataFragmentDirections.goToResidence())
                }
            }
        }
    }

    internal fun updateProgress(text: String) {
        viewModel.changeProgress(text)
        (binding.progressBarView.layoutParams as ConstraintLayout.LayoutParams
                ).matchConstraintPercentWidth = viewModel.progress
        binding.progressBarView.requestLayout()
        updateButton()
    }

    private fun updateButton() {
        // The button follows the view model's flag both through isEnabled and through the shared
        // enable/disable helpers.
        binding.continueBtn.isEnabled = viewModel.personalDataContinueEnabled
        if (viewModel.personalDataContinueEnabled) binding.continueBtn.enable()
        else binding.continueBtn.disable()
    }
}
