/*
 * Builds the navigation actions for the scan document screen, reached only through the companion
 * object because the constructor is private. The two argument-free actions wrap an action id in
 * `ActionOnlyNavDirections`. The picker action also puts a boolean into its arguments bundle,
 * which tells the picker whether to list categories or types.
 */
package it.calterel.android.ui.document.scan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class ScanDocumentFragmentDirections private constructor() {
  private data class GoToScanElement(
    val isCategory: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.goToScanElement

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must match the argument name the picker destination reads.
        result.putBoolean("isCategory", this.isCategory)
        return result
      }
  }

  companion object {
    fun actionScanDocumentFragmentToCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanDocumentFragment_to_cameraFragment)

    /**
     * With the default `true`, the picker opens on categories.
     */
    fun goToScanElement(isCategory: Boolean = true): NavDirections = GoToScanElement(isCategory)

    fun scanDocToProcessingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.scanDocToProcessingFragment)
  }
}
