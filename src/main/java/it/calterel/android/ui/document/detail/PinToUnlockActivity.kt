/*
 * Gates a document behind a four-digit PIN: the caller passes the document title and a PIN hash as
 * extras, and the screen returns RESULT_OK only when the entered PIN's sha256() value equals that
 * hash. Each change of the PIN field stores the text and, at four characters, runs checkPin; a
 * miss or a thrown error shows a warning dialog and leaves the screen open. Back leaves through
 * the back dispatcher without this code setting a result.
 */
package it.calterel.android.ui.document.detail

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityPinToUnlockBinding
import it.calterel.core.utils.hideKeyboard
import it.calterel.core.utils.onTextChanged
import it.calterel.core.utils.sha256
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showKeyboard
import timber.log.Timber

@AndroidEntryPoint
class PinToUnlockActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPinToUnlockBinding

    private lateinit var title: String
    private lateinit var passwordHash: String
    /**
     * Last text from the PIN field, set by the listener before any check.
     */
    private lateinit var pin: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding = ActivityPinToUnlockBinding.inflate(layoutInflater)

        // Without extras the screen finishes before setting content, so title and passwordHash
        // stay unset and setupView never runs.
        if (intent.extras == null) {
            finish()
            return
        } else {
            val extras = intent.extras!!
            // A missing key gives an empty string.
            title = extras.getString(TITLE_KEY, "") ?: ""
            passwordHash = extras.getString(PASSWORD_HASH_KEY, "") ?: ""
        }

        setContentView(binding.root)
        setupView()
    }


    fun setupView() {
        binding.docTitle.text = title
        binding.pinSubtitle.text = getString(R.string.kipy_pin_request_intro)


        binding.pinView.onTextChanged {
            pin = it

            // Only exactly four characters trigger a check; for example, three typed digits do
            // nothing.
            if (binding.pinView.text?.length == 4) {
                var pinChecked = false
                try {
                    pinChecked = checkPin(pin)
                } catch (e: Exception) {
                    // A failed check is logged and counted as a wrong PIN, so the dialog below
                    // appears.
                    Timber.e(e.toString())
                } finally {
                    // warn whenever the entered pin was not accepted
                    if (!pinChecked)
                        showDialog(
                            message = getString(R.string.kipy_pin_request_alert_message),
                            title = getString(R.string.kipy_common_warning)
                        )
                }
                if (pinChecked) {
                    hideKeyboard()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        binding.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.pinView.requestFocus()
        showKeyboard(binding.pinView)
    }


    private fun checkPin(pin: String): Boolean {
        return passwordHash == pin.sha256()
    }


    companion object {
        const val TITLE_KEY = "TITLE_KEY"
        const val PASSWORD_HASH_KEY = "PASSWORD_HASH_KEY"
    }
}
