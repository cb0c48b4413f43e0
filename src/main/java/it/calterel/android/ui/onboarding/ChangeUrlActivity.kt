/*
 * Shows a screen with a text field and a confirm button. Pressing confirm passes the field's text,
 * untrimmed, to NetworkModule.changeBaseUrl and then closes the activity.
 */
package it.calterel.android.ui.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import it.calterel.android.databinding.ActivityChangeUrlBinding
import it.calterel.android.di.NetworkModule

class ChangeUrlActivity: AppCompatActivity() {
    lateinit var binding: ActivityChangeUrlBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated before setupView reads its views.
        binding = ActivityChangeUrlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
    }

    private fun setupView() {
        with(binding) {
            confirmButton.setOnClickListener {
                NetworkModule.changeBaseUrl(settingBaseurlEdittext.text.toString())
                finish()
            }
        }
    }
}
