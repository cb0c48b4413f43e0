package it.calterel.core.components

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import it.calterel.core.R

/**
 * Full-screen progress shown while a request runs. It cannot be cancelled by the user; only
 * dismissLoader closes it.
 */
class LoaderDialogFragment : DialogFragment() {

    companion object {
        private const val TAG = "LOADING"

        /**
         * Returns the loader already attached under the "LOADING" tag, or a new one.
         */
        fun getInstance(fragmentManager: FragmentManager): LoaderDialogFragment =
            fragmentManager.findFragmentByTag(TAG) as LoaderDialogFragment? ?: LoaderDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_progress_dialog, container, false)
    }
}
