/*
 * Shows the last profile-creation screen, whose action button starts HomeActivity and closes the
 * current activity.
 */
package it.calterel.android.ui.create_profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentEndCreationProfileBinding
import it.calterel.android.ui.home.HomeActivity

@AndroidEntryPoint
class EndCreationProfileFragment : Fragment() {

    private lateinit var binding: FragmentEndCreationProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEndCreationProfileBinding.inflate(inflater)
        // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            /* registered disabled, so it never handles back presses */
        }
        binding.actionButton.setOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            requireActivity().startActivity(intent)
            // Finishing after starting HomeActivity removes the profile-creation activity from the
            // back stack, so pressing back on the home screen does not return here.
            requireActivity().finish()
        }
        return binding.root
    }
}
