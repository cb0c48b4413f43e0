/*
 * Contract through which BiometricUtil reports biometric prompt errors and successes.
 */
package it.calterel.core.utils

import androidx.biometric.BiometricPrompt

interface BiometricAuthListener {
    fun onBiometricAuthenticationError(errorCode: Int, errorMessage: String)
    fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult)
}
