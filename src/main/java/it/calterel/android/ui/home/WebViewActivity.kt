package it.calterel.android.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R

/**
 * Shows the page whose address comes in the "LINK" extra. Links followed on the page stay in this
 * view; back leaves the activity.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        val webView = findViewById<WebView>(R.id.web_view)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        // A missing extra leaves the view blank.
        intent.getStringExtra("LINK")?.let { webView.loadUrl(it) }
    }
}
