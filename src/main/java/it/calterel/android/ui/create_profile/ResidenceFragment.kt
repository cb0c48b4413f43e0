/*
 * Runs the residence step of profile creation by mirroring six address fields to and from the
 * activity-scoped PersonalDataViewModel. That view model holds the entered values, a per-field
 * inserted flag, a progress fraction and whether continue is enabled. onCreateView inflates the
 * binding, attaches the watchers, restores saved values and then syncs the button. Each counted
 * text change goes through updateProgress, which updates the view model, resizes the progress bar
 * and refreshes the button. Continue passes all six texts with the auth user to setResidenceData
 * before navigating, while skip navigates without that call.
 */
package it.calterel.android.ui.create_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentResidenceBinding
import it.calterel.android.ui.auth.AuthViewModel
import it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel
import it.calterel.core.utils.disable
import it.calterel.core.utils.enable
import it.calterel.core.utils.hideKeyboard
import it.calterel.core.utils.toEditable
import kotlin.reflect.KMutableProperty0

/**
 * Residence step of the profile creation. Continue stores the address on the user being created;
 * skip goes on to the conditions without it.
 */
@AndroidEntryPoint
class ResidenceFragment : Hilt_ResidenceFragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentResidenceBinding

    /**
     * Activity-scoped, shared with the personal data step, so progress and entered values carry
     * over between the steps.
     */
    internal val viewModel by activityViewModels<PersonalDataViewModel>()
    /**
     * Only its mutableUser is read here, as the user that setResidenceData writes the address
     * into.
     */
    internal val authViewModel by activityViewModels<AuthViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentResidenceBinding.inflate(inflater)
        // As in the personal data step, the listeners are attached before setFields, and the
        // flags already set keep restored values from counting twice.
        setupListeners()
        setFields()
        // Needed even when nothing is restored, because then no watcher fires and the button would
        // keep its layout default.
        updateButton()
        return binding.root
    }

    /**
     * Only non-empty values are written, so an empty stored value fires no text change and leaves
     * its flag untouched.
     */
    private fun setFields() {
        if (viewModel.address.isNotEmpty()) binding.addressEt.text = viewModel.address.toEditable()
        if (viewModel.civicNum.isNotEmpty()) binding.civicNumEt.text = viewModel.civicNum.toEditable()
        if (viewModel.city.isNotEmpty()) binding.cityEt.text = viewModel.city.toEditable()
        if (viewModel.postalCode.isNotEmpty()) binding.postalCodeEt.text = viewModel.postalCode.toEditable()
        if (viewModel.province.isNotEmpty()) binding.provinceEt.text = viewModel.province.toEditable()
        if (viewModel.nation.isNotEmpty()) binding.nationEt.text = viewModel.nation.toEditable()
    }

    private fun setupListeners() {
        binding.addressEt.watchInserted(viewModel::addressInserted)
        binding.civicNumEt.watchInserted(viewModel::civicNumberInserted)
        binding.cityEt.watchInserted(viewModel::cityInserted)
        binding.postalCodeEt.watchInserted(viewModel::postalCodeInserted)
        binding.provinceEt.watchInserted(viewModel::provinceInserted)
        binding.nationEt.watchInserted(viewModel::nationInserted)

        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }

        // setResidenceData is not called on this path, so mutableUser gets no residence data from
        // this step.
        binding.skip.setOnClickListener {
            hideKeyboard()
            findNavController().navigate(ResidenceFragmentDirections.residenceGoToConditions())
        }

        binding.continueBtn.setOnClickListener {
            hideKeyboard()
            // The texts are read at click time, and empty fields are passed as empty strings.
            viewModel.setResidenceData(
                binding.addressEt.text.toString(),
                binding.civicNumEt.text.toString(),
                binding.cityEt.text.toString(),
                binding.postalCodeEt.text.toString(),
                binding.provinceEt.text.toString(),
                binding.nationEt.text.toString(),
                authViewModel.mutableUser
            )
            findNavController().navigate(ResidenceFragmentDirections.residenceGoToConditions())
        }
    }

    /**
     * Same rule as the personal data fields: progress moves when the field is first filled and
     * again when it is cleared.
     */
    private fun EditText.watchInserted(inserted: KMutableProperty0<Boolean>) {
        // Example: typing "R" into an empty field with the flag false sets the flag and counts
        // once. Typing "Ro" only keeps the flag true. Clearing to "" sets the flag false and then
        // counts again with the empty text.
        doAfterTextChanged { s ->
            if (!inserted.get()) {
                inserted.set(true)
                updateProgress(s.toString())
            } else inserted.set(s.toString().isNotEmpty())
            if (s.toString().isEmpty() && !inserted.get()) {
                updateProgress(s.toString())
            }
        }
    }

    internal fun updateProgress(text: String) {
        viewModel.changeProgress(text)
        (binding.progressBarView.layoutParams as ConstraintLayout.LayoutParams
                ).matchConstraintPercentWidth = viewModel.progress
        // Changing the params object in place does not relayout the view by itself.
        binding.progressBarView.requestLayout()
        updateButton()
    }

    private fun updateButton() {
        // isEnabled and the enable()/disable() styling both follow the same view model flag.
        binding.continueBtn.isEnabled = viewModel.residenceContinueEnabled
        if (viewModel.residenceContinueEnabled) binding.continueBtn.enable()
        else binding.continueBtn.disable()
    }
}
