/*
 * Shows the first screen of profile creation and moves to the personal data step when the action
 * button is tapped. It shares a PersonalDataViewModel scoped to the host activity, so fragments in
 * the same activity that use activityViewModels get the same instance.
 */
package it.calterel.android.ui.create_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.auth0.android.result.UserProfile
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentCreateProfileBinding
import it.calterel.android.ui.create_profile.viewmodel.PersonalDataViewModel

@AndroidEntryPoint
class CreateProfileFragment : Hilt_CreateProfileFragment() {

    private lateinit var binding: FragmentCreateProfileBinding
    private val viewModel: PersonalDataViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateProfileBinding.inflate(inflater)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            /* registered disabled, so it never handles back presses */
        }

        // Reads the USER argument, which is null when the fragment has no arguments or no entry
        // under that key.
        val user = arguments?.getSerializable(USER) as UserProfile?

        binding.actionButton.setOnClickListener {
            findNavController().navigate(CreateProfileFragmentDirections.goToPersonalData())
        }

        return binding.root
    }

    companion object {
        /**
         * Bundle key under which callers put the serialized UserProfile read in onCreateView.
         */
        const val USER = "USER"
    }
}
