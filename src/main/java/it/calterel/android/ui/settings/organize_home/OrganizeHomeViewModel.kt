/*
 * Reads, writes and resets home-section preferences through the injected Storage, using
 * SettingsFragment.allSections as the full set of sections.
 */
package it.calterel.android.ui.settings.organize_home

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import it.calterel.android.ui.settings.SettingsFragment
import it.calterel.core.data.preferences.HomeSectionPreference
import it.calterel.core.data.preferences.Storage
import javax.inject.Inject

@HiltViewModel
class OrganizeHomeViewModel @Inject constructor(val storage: Storage) : ViewModel() {

  var tempItems = mutableListOf<HomeSectionPreference>()

  /**
   * Recomputed from storage on every access; nothing is cached here.
   */
  val homePreferences: List<HomeSectionPreference> get() {
    return storage.getHomeSections(SettingsFragment.allSections)
  }

  fun setHomePreference(homeSectionPreference: HomeSectionPreference) {
    storage.setHomeSections(homeSectionPreference)
  }

  fun resetHomeOrder() {
    // Passes the whole section list to storage's clear call.
    storage.clearHomeSections(SettingsFragment.allSections)
  }
}
