package it.calterel.core.components

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.calterel.core.R

/**
 * Shows a web page in a bottom sheet. Links open inside the sheet.
 */
class WebViewBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    /** The URL goes in the arguments, so a sheet the system recreates (after a rotation) loads it again. */
    constructor(url: String) : this() {
        arguments = bundleOf(URL_KEY to url)
    }

    private val url: String get() = requireArguments().getString(URL_KEY).orEmpty()

    private lateinit var dialog: BottomSheetDialog

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.web_view_bottom_sheet, container, false)
        view.findViewById<WebView>(R.id.webview).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(this@WebViewBottomSheetDialogFragment.url)
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    /**
     * Opens fully expanded and not draggable, so scrolling the page does not pull the sheet down.
     */
    override fun onStart() {
        super.onStart()
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false
    }

    private companion object {
        const val URL_KEY = "url"
    }
}
