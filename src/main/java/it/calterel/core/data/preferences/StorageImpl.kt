/*
 * Stores per-user app settings in SharedPreferences: the onboarding flag, the home-section layout,
 * recent searches, the PIN, the fingerprint toggle, and the tooltip, banner and review-popup
 * flags. Every key is built by prefixing the in-memory userEmail, so setUserEmail must run before
 * any read or write to reach the current user's entries; until then the template renders the
 * prefix as "null". Home sections are stored as one JSON-encoded HomeSectionPreference per section
 * and fall back to fixed defaults when absent. Writes use Editor.apply(), which updates the
 * in-memory values at once and saves to disk in the background.
 */
package it.calterel.core.data.preferences

import android.content.SharedPreferences

import kotlinx.serialization.json.Json

class StorageImpl(private val sharedPreferences: SharedPreferences) : Storage {

    /**
     * Held only in memory, so a new instance starts at null and has to be given the user again
     * through setUserEmail.
     */
    private var userEmail: String? = null

    override fun setUserEmail(userId: String) {
        userEmail = userId
    }

    override fun getUserEmail(): String? {
        return userEmail
    }

    //region Onboarding
    override fun saveShouldShowOnboarding(shouldShow: Boolean) {
        sharedPreferences.edit()
            .putBoolean("show_onboarding_prefs_key".toUserKey(), shouldShow)
            .apply()
    }

    override fun loadShouldShowOnboarding(): Boolean {
        // Defaults to true, so a user with no stored value sees onboarding.
        return sharedPreferences.getBoolean("show_onboarding_prefs_key".toUserKey(), true)
    }
    //endregion

    //region Home Sections
    override fun getHomeSections(sections: List<Section>): List<HomeSectionPreference> {
        // Builds one entry per requested section. Stored JSON is used when present; otherwise the
        // section gets its default position from 0 to 4, enabled. A section not listed in the when
        // adds nothing when its value is missing.
        val list = mutableListOf<HomeSectionPreference>()
        sections.forEach {
            // Uses the same key format as toUserKey, written inline.
            val sectionString = sharedPreferences.getString(
                "${userEmail}_${it.name}",
                ""
            )
            if (sectionString.isNullOrEmpty()
            ) {
                when (it) {
                    Section.FAVORITE_DOCUMENTS -> list.add(
                        HomeSectionPreference(0, true, it)
                    )
                    Section.LAST_PROCESSED -> list.add(
                        HomeSectionPreference(1, true, it)
                    )
                    Section.TOP_CATEGORIES -> list.add(
                        HomeSectionPreference(2, true, it)
                    )
                    Section.TOP_TAGS -> list.add(
                        HomeSectionPreference(3, true, it)
                    )
                    Section.EXPIRING_DOCUMENTS -> list.add(
                        HomeSectionPreference(4, true, it)
                    )
                    else -> {}
                }
            } else {
                // A non-empty value is parsed as HomeSectionPreference JSON, and malformed text
                // makes Json throw a SerializationException out of this method.
                list.add(
                    Json.decodeFromString(
                        HomeSectionPreference.serializer(),
                        sharedPreferences.getString("${userEmail}_${it.name}", "")!!
                    )
                )
            }
        }
        // sortedBy is stable, so equal indexes keep the input order. For example, a stored
        // TOP_TAGS with index 0 and a default FAVORITE_DOCUMENTS (also 0) stay in the order they
        // appear in sections.
        return list.sortedBy { value -> value.index }
    }

    override fun setHomeSections(homeSectionsPreference: HomeSectionPreference) {
        // Overwrites only the entry of the section it carries, and every other section keeps its
        // stored or default value.
        sharedPreferences.edit().putString(
            "${userEmail}_${homeSectionsPreference.section.name}",
            Json.encodeToString(HomeSectionPreference.serializer(), homeSectionsPreference)
        )
            .apply()
    }

    override fun clearHomeSections(sections: List<Section>) {
        // The first apply is Kotlin's scope function, which returns the editor; the trailing
        // apply() is Editor.apply(), so all sections are written in one batch.
        sharedPreferences.edit().apply {
            sections.forEach { section ->
                when (section) {
                    // Writes the same defaults that getHomeSections falls back to, as explicit
                    // JSON instead of removing the key.
                    Section.FAVORITE_DOCUMENTS -> putString(
                        "${userEmail}_${section.name}",
                        Json.encodeToString(
                            HomeSectionPreference.serializer(),
                            HomeSectionPreference(
                                index = 0,
                                enabled = true,
                                section = section
                            )
                        )
                    )
                    Section.LAST_PROCESSED -> putString(
                        "${userEmail}_${section.name}",
                        Json.encodeToString(
                            HomeSectionPreference.serializer(),
                            HomeSectionPreference(
                                index = 1,
                                enabled = true,
                                section = section
                            )
                        )
                    )
                    Section.TOP_CATEGORIES -> putString(
                        "${userEmail}_${section.name}",
                        Json.encodeToString(
                            HomeSectionPreference.serializer(),
                            HomeSectionPreference(
                                index = 2,
                                enabled = true,
                                section = section
                            )
                        )
                    )
                    Section.TOP_TAGS -> putString(
                        "${userEmail}_${section.name}",
                        Json.encodeToString(
                            HomeSectionPreference.serializer(),
                            HomeSectionPreference(
                                index = 3,
                                enabled = true,
                                section = section
                            )
                        )
                    )
                    Section.EXPIRING_DOCUMENTS -> putString(
                        "${userEmail}_${section.name}",
                        Json.encodeToString(
                            HomeSectionPreference.serializer(),
                            HomeSectionPreference(
                                index = 4,
                                enabled = true,
                                section = section
                            )
                        )
                    )
                    else -> {}
                }
            }
        }.apply()
    }
    //endregion

    override fun clearAllPreferences() {
        // clear() removes every key in this preferences file under every user prefix, not only the
        // current user's keys.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * A missing key yields an empty list, and the order follows the stored set rather than
     * insertion order.
     */
    override fun getRecentSearchList(): List<String> =
        sharedPreferences.getStringSet("recent_search_prefs_key".toUserKey(), mutableSetOf())
            ?.toList()
            ?: mutableListOf()

    override fun setRecentSearchList(recentSearchList: MutableList<String>) {
        // Removes at most one element, the one at index 0, from the caller's own list; for
        // example, 6 entries become 5.
        if (recentSearchList.size > 5) recentSearchList.removeAt(0)
        // Storing the values as a set collapses duplicate searches.
        sharedPreferences.edit()
            .putStringSet("recent_search_prefs_key".toUserKey(), recentSearchList.toSet())
            .apply()
    }

    override fun setPin(pin: String) {
        sharedPreferences.edit()
            .putString("pin_key".toUserKey(), pin)
            .apply()
    }

    /**
     * Returns an empty string when no PIN has been set for this user.
     */
    override fun getPin(): String = sharedPreferences.getString("pin_key".toUserKey(), "") ?: ""

    override fun enableFingerPrint(toEnable: Boolean) {
        sharedPreferences.edit()
            .putBoolean("FINGERPRINT_KEY".toUserKey(), toEnable)
            .apply()
    }

    /**
     * Stays false until enableFingerPrint(true) is called.
     */
    override fun isFingerPrintEnabled(): Boolean =
        sharedPreferences.getBoolean("FINGERPRINT_KEY".toUserKey(), false)

    //region TOOLTIPS
    override fun setTooltipShown() {
        // Tooltip and banner flags only move from false to true in this class, and
        // clearAllPreferences is the only reset.
        sharedPreferences.edit()
            .putBoolean("tooltip_key".toUserKey(), true)
            .apply()
    }

    override fun getTooltipShown(): Boolean =
        sharedPreferences.getBoolean("tooltip_key".toUserKey(), false)

    override fun setTooltipArchiveShown() {
        sharedPreferences.edit()
            .putBoolean("archive_tooltip_key".toUserKey(), true)
            .apply()
    }

    override fun getTooltipArchiveShown(): Boolean =
        sharedPreferences.getBoolean("archive_tooltip_key".toUserKey(), false)

    override fun setTooltipDocumentShown() {
        sharedPreferences.edit()
            .putBoolean("document_tooltip_key".toUserKey(), true)
            .apply()
    }

    override fun getTooltipDocumentShown(): Boolean =
        sharedPreferences.getBoolean("document_tooltip_key".toUserKey(), false)
    //endregion

    //region BANNERS
    override fun getArchiveAllBannerShown(): Boolean =
        sharedPreferences.getBoolean("ARCHIVE_ALL_BANNER_KEY".toUserKey(), false)

    override fun setArchiveAllBannerShown() {
        sharedPreferences.edit()
            .putBoolean("ARCHIVE_ALL_BANNER_KEY".toUserKey(), true)
            .apply()
    }

    override fun getArchiveShareBannerShown(): Boolean =
        sharedPreferences.getBoolean("ARCHIVE_SHARE_BANNER_KEY".toUserKey(), false)

    override fun setArchiveShareBannerShown() {
        sharedPreferences.edit()
            .putBoolean("ARCHIVE_SHARE_BANNER_KEY".toUserKey(), true)
            .apply()
    }

    override fun getArchiveFavoriteBannerShown(): Boolean =
        sharedPreferences.getBoolean("ARCHIVE_FAVORITE_BANNER_KEY".toUserKey(), false)

    override fun setArchiveFavoriteBannerShown() {
        sharedPreferences.edit()
            .putBoolean("ARCHIVE_FAVORITE_BANNER_KEY".toUserKey(), true)
            .apply()
    }

    override fun getHomeBannerShown(): Boolean =
        sharedPreferences.getBoolean("HOME_BANNER_KEY".toUserKey(), false)

    override fun setHomeBannerShown() {
        sharedPreferences.edit()
            .putBoolean("HOME_BANNER_KEY".toUserKey(), true)
            .apply()
    }

    override fun getPinBannerShown(): Boolean =
        sharedPreferences.getBoolean("PIN_BANNER_KEY".toUserKey(), false)

    override fun setPinBannerShown() {
        sharedPreferences.edit()
            .putBoolean("PIN_BANNER_KEY".toUserKey(), true)
            .apply()
    }
    //endregion

    //region REVIEW POPUP

    override fun increaseUploadedDocs() {
        // The new count is the old count plus 1. The popup flag is set for counts 3, 4 and 8 and
        // cleared for any other count: going from 2 to 3 sets it, and going from 4 to 5 clears a
        // flag that showReviewPopup has not yet read.
        val uploadedDocs = getUploadedDocs()
        sharedPreferences.edit().putInt("UPLOADED_DOCS_KEY".toUserKey(), uploadedDocs + 1).apply()
        when (uploadedDocs + 1) {
            3, 4, 8 -> reviewPopupToShow(true)
            else -> reviewPopupToShow(false)
        }
    }

    override fun getUploadedDocs(): Int {
        return sharedPreferences.getInt("UPLOADED_DOCS_KEY".toUserKey(), 0)
    }

    override fun showReviewPopup(): Boolean {
        val result = sharedPreferences.getBoolean("SHOW_REVIEW_POPUP_KEY".toUserKey(), false)
        // Resets the flag after reading it, so a true is returned only on the first call after it
        // was set.
        reviewPopupToShow(false)
        return result
    }

    private fun reviewPopupToShow(toShow: Boolean) {
        sharedPreferences.edit().putBoolean("SHOW_REVIEW_POPUP_KEY".toUserKey(), toShow).apply()
    }

    //endregion

    // Preference keys are scoped per user by prefixing them with the user e-mail
    private fun String.toUserKey(): String {
        // For example, a userEmail of "u1" turns "pin_key" into "u1_pin_key".
        return "${userEmail}_$this"
    }
}
