/*
 * Shows a success screen after sharing and closes the host activity with RESULT_OK from either of
 * its two buttons; only the main button adds a TO_HOME_KEY extra, and the system back press is
 * ignored.
 */
package it.calterel.android.ui.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentSuccessfulSharingBinding

@AndroidEntryPoint
class SuccessfulSharingFragment : Hilt_SuccessfulSharingFragment() {
	/**
	 * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var binding: FragmentSuccessfulSharingBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentSuccessfulSharingBinding.inflate(layoutInflater)
		// Swallow system back presses while this screen is shown
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
		with(binding) {
			actionButton.setOnClickListener {
				// The caller can tell the buttons apart only by this extra, since both return
				// RESULT_OK.
				Intent().apply {
					putExtra("TO_HOME_KEY", true)
				}.also {
					requireActivity().setResult(Activity.RESULT_OK, it)
				}
				requireActivity().finish()
			}
			actionButtonBack.setOnClickListener {
				// Sends no Intent data, so the caller receives a null result Intent.
				requireActivity().setResult(Activity.RESULT_OK)
				requireActivity().finish()
			}
		}
		return binding.root
	}
}
