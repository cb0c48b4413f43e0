/*
 * Hosts the PIN screens and keeps the values they share. It reads an existing PIN and an access
 * flag from the launching intent, and uses them to choose the first screen of the navigation
 * graph. Fragments call its methods to check input against the old PIN, the stored PIN or the
 * confirmation. savePin writes the new PIN through the view model and reports RESULT_OK.
 */
package it.calterel.android.ui.settings.user_profile

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import dagger.hilt.android.AndroidEntryPoint

import it.calterel.android.R
import it.calterel.android.databinding.ActivityPinBinding

@AndroidEntryPoint
class PinActivity : Hilt_PinActivity() {

  private lateinit var binding: ActivityPinBinding
  private var isAccessPin = false
  private lateinit var navController: NavController
  private val viewModel: PinViewModel by viewModels()

  private var oldPin = ""
  private var pin = ""
  private var confirmPin = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPinBinding.inflate(layoutInflater)
    setContentView(binding.root)

    oldPin = intent.extras?.getString(PIN_KEY) ?: ""
    isAccessPin = intent.extras?.getBoolean(ACCESS_PIN_KEY) ?: false

    // Start from the old PIN check when a PIN already exists
    setNavigationGraph(
      when {
        // An existing PIN takes precedence, so an intent that carries both a PIN and the access
        // flag opens the old PIN check.
        oldPin.isNotEmpty() -> R.id.oldPinFragment
        isAccessPin -> R.id.checkAccessPinFragment
        else -> R.id.insertPinFragment
      }
    )
  }

  fun checkOldPin(s: String): Boolean = s == oldPin

  fun checkPinAndConfirmPin(): Boolean = confirmPin == pin

  fun checkAccessPin(s: String): Boolean = s == viewModel.getPin()

  fun hasFingerPrint(): Boolean = viewModel.hasFingerPrint()

  fun setPin(s: String) {
    pin = s
  }

  fun setConfirmPin(s: String) {
    confirmPin = s
  }

  private fun setNavigationGraph(startDestinationId: Int) {
    // Needs the layout to contain a NavHostFragment with this id, and the graph is set here so
    // that its start destination can be chosen at run time.
    navController =
      (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
    navController.apply {
      navInflater.inflate(R.navigation.nav_pin_graph).let {
        it.setStartDestination(startDestinationId)
        graph = it
      }
    }
  }

  fun navigateTo(destinationId: Int) {
    navController.navigate(destinationId)
  }

  fun goBack() {
    navController.navigateUp()
  }

  fun savePin() {
    viewModel.setPin(pin)
    setResult(RESULT_OK, Intent())
  }

  companion object {
    const val PIN_KEY = "PIN_KEY"
    const val ACCESS_PIN_KEY = "ACCESS_PIN_KEY"
    const val PIN_LENGTH = 4
  }
}
