package it.calterel.core.data.preferences

interface Storage {


    fun increaseUploadedDocs()

    /**
     * Read-only here; callers change it only through increaseUploadedDocs.
     */
    val uploadedDocs: Int
    var userEmail: String
    fun saveShouldShowOnboarding(shouldShow: Boolean)

    fun loadShouldShowOnboarding(): Boolean

    /**
     * These setters take no argument, so callers cannot unset a flag through them.
     */
    fun setTooltipArchiveShown()

    fun setTooltipDocumentShown()

    val tooltipArchiveShown: Boolean

    val tooltipDocumentShown: Boolean

    fun setTooltipShown()

    val tooltipShown: Boolean

    fun enableFingerPrint(toEnable: Boolean)
    val isFingerPrintEnabled: Boolean

    fun setHomeBannerShown()

    val homeBannerShown: Boolean

    fun setPinBannerShown()

    val pinBannerShown: Boolean

    /**
     * Nullable, so readers must handle a missing PIN.
     */
    var pin: String?

    fun showReviewPopup(): Boolean

    fun setArchiveAllBannerShown()

    val archiveAllBannerShown: Boolean

    fun setArchiveFavoriteBannerShown()

    val archiveFavoriteBannerShown: Boolean

    fun setArchiveShareBannerShown()

    val archiveShareBannerShown: Boolean

    var recentSearchList: List<String>

    fun getHomeSections(sections: List<Section>): List<HomeSectionPreference>
    /**
     * Takes one preference at a time, so saving several sections needs one call each.
     */
    fun setHomeSections(homeSectionsPreference: HomeSectionPreference)
    fun clearHomeSections(sections: List<Section>)
    fun clearAllPreferences()

    /**
     * Values are looked up by these strings, so changing one stops matching data saved under the
     * old string.
     */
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
