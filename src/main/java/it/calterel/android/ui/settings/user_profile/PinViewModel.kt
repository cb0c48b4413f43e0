/*
 * Gives the PIN screens the stored PIN and the fingerprint setting, passing each call straight to
 * the injected Storage.
 */
package it.calterel.android.ui.settings.user_profile

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.core.data.preferences.Storage

import javax.inject.Inject

@HiltViewModel
class PinViewModel @Inject constructor(val storage: Storage) : ViewModel() {

  fun getPin(): String = storage.getPin()

  fun setPin(pin: String) {
    storage.setPin(pin)
  }

  fun hasFingerPrint(): Boolean = storage.isFingerPrintEnabled()
}
