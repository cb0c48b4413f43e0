/*
 * Lets the user edit their profile. It pre-fills the fields from the activity-scoped view model's
 * currentUser and keeps the save button enabled only while name, surname and date of birth are all
 * non-empty. On save, it copies the field text into tempUser and calls saveUser. The birth date is
 * shown in a display format, but the date picker callback writes it into tempUser in server
 * format. Both the back button and system back show a confirmation dialog before navigateUp.
 */
package it.calterel.android.ui.settings.user_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentEditUserProfileBinding
import it.calterel.core.utils.disable
import it.calterel.core.utils.enable
import it.calterel.core.utils.formatToPersonalData
import it.calterel.core.utils.formatToServerDateDefaults
import it.calterel.core.utils.onTextChanged
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.toDate
import it.calterel.core.utils.toEditable

@AndroidEntryPoint
class EditUserProfileFragment : Hilt_EditUserProfileFragment() {
    lateinit var binding: FragmentEditUserProfileBinding

    /**
     * Scoped to the hosting activity, so currentUser and tempUser are shared with other fragments
     * of that activity and outlive this one.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditUserProfileBinding.inflate(layoutInflater)

        // System back goes through the same close confirmation as the back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is registered against viewLifecycleOwner, so it is removed when this
            // view is destroyed. performClick reuses the dialog listener that setupView attaches
            // to the back view.
            binding.back.performClick()
        }

        // Must run after binding is assigned, because setupView reads every view through it.
        setupView()

        return binding.root
    }

    private fun setupView() {
        binding.back.setOnClickListener {
            requireContext().showDialog(
                title = getString(R.string.kipy_common_warning),
                message = getString(
                    R.string.kipy_updateuser_close_message
                ),
                confirmText = R.string.kipy_updateuser_close_confirm,
                confirmAction = {
                    findNavController().navigateUp()
                },
                cancelText = R.string.kipy_updateuser_close_cancel,
                cancelAction = {},
            )
        }

        val firstname = viewModel.currentUser?.firstname
        val lastname = viewModel.currentUser?.lastname
        binding.userName.text = "$firstname $lastname"

        binding.nameEt.text = firstname?.toEditable()
        binding.surnameEt.text = lastname?.toEditable()
        // The stored birth date is parsed with the yyyy-MM-dd pattern, reformatted for display,
        // and its first character is uppercased. A null birthDate leaves the field null.
        binding.dobEt.text = viewModel.currentUser?.birthDate?.toDate("yyyy-MM-dd")?.formatToPersonalData()
            ?.replaceFirstChar { char -> char.uppercase() }?.toEditable()
        binding.addressEt.text = viewModel.currentUser?.address?.toEditable()
        binding.cityEt.text = viewModel.currentUser?.city?.toEditable()
        binding.postalCodeEt.text = viewModel.currentUser?.zipcode?.toEditable()
        binding.provinceEt.text = viewModel.currentUser?.stateProvince?.toEditable()
        binding.nationEt.text = viewModel.currentUser?.country?.toEditable()

        // Saving requires name, surname and date of birth
        binding.nameEt.onTextChanged { text ->
            if (text.isNotEmpty() && binding.surnameEt.text.toString().isNotEmpty() && binding.dobEt.text.toString().isNotEmpty()) {
                binding.saveBtn.enable()
            } else binding.saveBtn.disable()
        }

        binding.surnameEt.onTextChanged { text ->
            if (text.isNotEmpty() && binding.nameEt.text.toString().isNotEmpty() && binding.dobEt.text.toString().isNotEmpty()) {
                binding.saveBtn.enable()
            } else binding.saveBtn.disable()
        }

        binding.dobEt.onTextChanged { text ->
            if (text.isNotEmpty() && binding.nameEt.text.toString().isNotEmpty() && binding.surnameEt.text.toString().isNotEmpty()) {
                binding.saveBtn.enable()
            } else binding.saveBtn.disable()
        }

        binding.datePickerLayout.setOnClickListener {
            // Only a picked date reaches tempUser.birthDate. dobEt gets the display format, while
            // tempUser gets the server format.
            viewModel.showDatePicker(
                context = requireContext(),
                fragmentManager = requireActivity().supportFragmentManager,
                callback = { date ->
                    binding.dobEt.text = date.formatToPersonalData().replaceFirstChar { char -> char.uppercase() }.toEditable()
                    viewModel.tempUser?.birthDate = date.formatToServerDateDefaults().replaceFirstChar { char -> char.uppercase() }
                }
            )
        }

        // The save view and saveBtn share one handler, and that handler checks the required fields
        // again itself.
        binding.save.setOnClickListener {
            saveClicked()
        }

        binding.saveBtn.setOnClickListener {
            saveClicked()
        }
    }

    private fun saveClicked() {
        // This repeats the listener rule, so a tap does nothing while any required field is empty.
        if (isSaveEnabled()) {
            // If tempUser is null, these safe-call assignments are all skipped, but saveUser is
            // still called.
            viewModel.tempUser?.firstname = binding.nameEt.text.toString()
            viewModel.tempUser?.lastname = binding.surnameEt.text.toString()
            // If no date was picked, the existing currentUser birthDate (already in yyyy-MM-dd) is
            // copied over, so the display text in dobEt is never sent.
            if (viewModel.tempUser?.birthDate.isNullOrEmpty()) {
                viewModel.currentUser?.birthDate?.let { viewModel.tempUser?.birthDate = it }
            }
            viewModel.tempUser?.address = binding.addressEt.text.toString()
            viewModel.tempUser?.city = binding.cityEt.text.toString()
            viewModel.tempUser?.zipcode = binding.postalCodeEt.text.toString()
            viewModel.tempUser?.stateProvince = binding.provinceEt.text.toString()
            viewModel.tempUser?.country = binding.nationEt.text.toString()

            // On true the screen navigates back. On false an error dialog is shown and the user
            // stays on the screen with their edits kept.
            viewModel.saveUser {
                if (it) {
                    findNavController().navigateUp()
                } else {
                    requireContext().showDialog(
                        title = getString(R.string.kipy_common_warning),
                        message = getString(R.string.kipy_error_server)
                    )
                }
            }
        }
    }

    /**
     * A null or zero-length Editable counts as missing, so text that is only whitespace still
     * passes.
     */
    private fun isSaveEnabled() = binding.nameEt.text.isNullOrEmpty().not() && binding.surnameEt.text.isNullOrEmpty().not() && binding.dobEt.text.isNullOrEmpty().not()
}
