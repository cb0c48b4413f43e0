/*
 * Mutable row state pairing a tag name with whether it is selected.
 */
package it.calterel.android.model.tag

data class TagListItem (var name:String? = null, var isSelected:Boolean = false)
