/*
 * Lists the three kinds of setting entry that an ItemSettingModel can carry.
 */
package it.calterel.android.model.settings

enum class ItemSettingType {
    MAIN_ITEM, TITLE, EMPTY
}
