/*
 * Shows a screen that takes a calendar address from its launching intent and, on a button press,
 * opens it as a subscription view intent. onCreate binds the layout and reads the extra before
 * setupView attaches the listeners that use both.
 */
package it.calterel.android.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityCalendarBinding
import it.calterel.core.utils.showDialog

@AndroidEntryPoint
class CalendarActivity : Hilt_CalendarActivity() {
    private var calendarUrl: String = ""
    private lateinit var binding: ActivityCalendarBinding

    companion object {
        /**
         * The key to use for set the calendar url to the intent
         */
        const val CALENDAR_URL_KEY = "CALENDAR_URL_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra leaves the address empty rather than null, so the replace below still
        // runs.
        calendarUrl = intent.extras?.getString(CALENDAR_URL_KEY) ?: ""
        setupView()
    }

    /**
     * init the views
     */
    private fun setupView() {
        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.addCalendarBtn.setOnClickListener {
            try {
                val googleCalendarUrl = "https://calendar.google.com/calendar/r?cid=webcal://"
                // Each case-sensitive occurrence of the https scheme becomes the subscription
                // prefix, so an address written with uppercase HTTPS is left as it is.
                val subscribeUrl = calendarUrl.replace("https://", googleCalendarUrl, false)
                val uri = Uri.parse(subscribeUrl)

                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                showDialog(
                    title = getString(R.string.kipy_common_warning),
                    message = getString(R.string.kipy_error_server)
                )
            }
        }
    }
}
