/*
 * Names the action a main settings item triggers; MainItemSettingModelJsonAdapter reads and writes
 * one as the required action key.
 */
package it.calterel.android.model.settings

enum class SettingAction() {
    PUSH_NOTIFICATIONS,
    EMAIL_NOTIFICATIONS,
    ORGANIZE_HOME,
    CALENDAR,
    LOGOUT,
    EXPIRING_DOCUMENTS,
    MY_CATEGORIES,
    MY_TAGS,
    FAVORITE_DOCUMENTS,
    LAST_SCANNED_FILES,
    EDIT_PROFILE,
    EDIT_PASSWORD,
    ENABLE_PIN,
    ENABLE_FINGERPRINT,
    FEEDBACK,
    REVIEW,
    SAFETY_INFORMATION,
    PRIVACY_POLICY,
    TERMS_AND_CONDITIONS,
    EMPTY
}
