/*
 * Declares a preference store contract covering an upload counter, user email, onboarding, tooltip
 * and banner flags, fingerprint and PIN settings, recent searches and the home section layout.
 * Most members come in setter and getter pairs. The companion defines the string key names for
 * these entries.
 */
package it.calterel.core.data.preferences

interface Storage {


    /**
     * Takes no amount, so the step is left to the implementation; getUploadedDocs reads the count
     * back.
     */
    fun increaseUploadedDocs()

    fun getUploadedDocs(): Int
    fun setUserEmail(userId: String)
    fun getUserEmail(): String?
    fun saveShouldShowOnboarding(shouldShow: Boolean)

    fun loadShouldShowOnboarding(): Boolean

    /**
     * Like the other no-argument "shown" setters, this can only mark a flag as shown and never
     * unmark it.
     */
    fun setTooltipArchiveShown()

    fun setTooltipDocumentShown()

    fun getTooltipArchiveShown(): Boolean

    fun getTooltipDocumentShown(): Boolean

    fun setTooltipShown()

    fun getTooltipShown(): Boolean

    fun enableFingerPrint(toEnable: Boolean)
    fun isFingerPrintEnabled(): Boolean

    fun setHomeBannerShown()

    fun getHomeBannerShown(): Boolean

    fun setPinBannerShown()

    fun getPinBannerShown(): Boolean

    fun setPin(pin: String)
    /**
     * Returns a non-null String, unlike getUserEmail, which may return null.
     */
    fun getPin(): String

    fun showReviewPopup(): Boolean

    fun setArchiveAllBannerShown()

    fun getArchiveAllBannerShown(): Boolean

    fun setArchiveFavoriteBannerShown()

    fun getArchiveFavoriteBannerShown(): Boolean

    fun setArchiveShareBannerShown()

    fun getArchiveShareBannerShown(): Boolean

    fun getRecentSearchList(): List<String>
    /**
     * Takes a MutableList, while getRecentSearchList hands back a read-only List.
     */
    fun setRecentSearchList(recentSearchList: MutableList<String>)

    /**
     * Callers pass the sections they want and get back preferences. Writes go one
     * HomeSectionPreference at a time, and clearing targets only the listed sections.
     */
    fun getHomeSections(sections: List<Section>): List<HomeSectionPreference>
    fun setHomeSections(homeSectionsPreference: HomeSectionPreference)
    fun clearHomeSections(sections: List<Section>)
    fun clearAllPreferences()

    companion object {
        const val UPLOADED_DOCS_KEY = "UPLOADED_DOCS_KEY"
        const val SHOW_ONBOARDING_PREFS_KEY = "show_onboarding_prefs_key"
        const val PIN_KEY = "pin_key"
        const val SHOW_REVIEW_POPUP_KEY = "SHOW_REVIEW_POPUP_KEY"
        const val ARCHIVE_TOOLTIP_KEY = "archive_tooltip_key"
        const val DOCUMENT_TOOLTIP_KEY = "document_tooltip_key"
        const val TOOLTIP_KEY = "tooltip_key"
        const val RECENT_SEARCH_PREFS_KEY = "recent_search_prefs_key"
        const val ARCHIVE_ALL_BANNER_KEY = "ARCHIVE_ALL_BANNER_KEY"
        const val ARCHIVE_FAVORITE_BANNER_KEY = "ARCHIVE_FAVORITE_BANNER_KEY"
        const val ARCHIVE_SHARE_BANNER_KEY = "ARCHIVE_SHARE_BANNER_KEY"
        const val HOME_BANNER_KEY = "HOME_BANNER_KEY"
        const val PIN_BANNER_KEY = "PIN_BANNER_KEY"
        const val FINGERPRINT_KEY = "FINGERPRINT_KEY"
    }
}
