/*
 * Wraps the androidx biometric API. It checks whether weak biometrics can be used and builds
 * PromptInfo with a title, subtitle, description and negative button. It also creates a
 * BiometricPrompt whose callbacks are forwarded to a BiometricAuthListener.
 */
package it.calterel.core.utils

import android.content.Context

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object BiometricUtil {

    private fun hasBiometricCapability(context: Context): Int {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
    }

    fun isBiometricReady(context: Context): Boolean {
        return when (hasBiometricCapability(context)) {
            // Any other status, such as no hardware or nothing enrolled, counts as not ready.
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
    }

    fun setBiometricPromptInfo(
        title: String, subtitle: String, description: String,
        negativeButtonText: String
    ): BiometricPrompt.PromptInfo {
        val builder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)

        // Required here: when device-credential authenticators are not allowed, build() throws if
        // no negative button text is set.
        builder.setNegativeButtonText(negativeButtonText)

        return builder.build()
    }

    fun initBiometricPrompt(
        activity: FragmentActivity,
        listener: BiometricAuthListener
    ): BiometricPrompt {
        // The main executor means listener methods run on the main thread.
        val executor = ContextCompat.getMainExecutor(activity)

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                listener.onBiometricAuthenticationError(errorCode, errString.toString())
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()

                // A rejected biometric is reported through the error callback with code 0 and an
                // empty message.
                listener.onBiometricAuthenticationError(0, "")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                listener.onBiometricAuthenticationSuccess(result)
            }
        }

        return BiometricPrompt(activity, executor, callback)
    }
}
