/*
 * Converts the single boolean navigation argument "isCategory" between a typed object, a Bundle
 * and a SavedStateHandle. The key matches the one the fragment reads from its arguments. The
 * default is true when the key is absent.
 */
package it.calterel.android.ui.document.scan

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScanSelectTypeOrCategoryFragmentArgs(
  val isCategory: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isCategory", this.isCategory)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isCategory", this.isCategory)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScanSelectTypeOrCategoryFragmentArgs {
      bundle.setClassLoader(ScanSelectTypeOrCategoryFragmentArgs::class.java.classLoader)
      val __isCategory : Boolean
      // A missing key falls back to true, matching the constructor default.
      if (bundle.containsKey("isCategory")) {
        __isCategory = bundle.getBoolean("isCategory")
      } else {
        __isCategory = true
      }
      return ScanSelectTypeOrCategoryFragmentArgs(__isCategory)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ScanSelectTypeOrCategoryFragmentArgs {
      val __isCategory : Boolean?
      if (savedStateHandle.contains("isCategory")) {
        // A present key with a null value is rejected below, because a Boolean argument cannot
        // hold null; only a missing key gets the default.
        __isCategory = savedStateHandle["isCategory"]
        if (__isCategory == null) {
          throw IllegalArgumentException("Argument \"isCategory\" of type boolean does not support null values")
        }
      } else {
        __isCategory = true
      }
      return ScanSelectTypeOrCategoryFragmentArgs(__isCategory)
    }
  }
}
