/*
 * Provides navigation actions without arguments from the camera screen to the processing and
 * pictures screens.
 */
package it.calterel.android.ui.document.scan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

public class CameraFragmentDirections private constructor() {
  public companion object {
    public fun actionCameraFragmentToProcessingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cameraFragment_to_processingFragment)

    public fun actionCameraFragmentToPicturesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cameraFragment_to_picturesFragment)
  }
}
