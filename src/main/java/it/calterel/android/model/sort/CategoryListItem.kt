/*
 * A mutable category entry with a nullable id and name and a selection flag.
 */
package it.calterel.android.model.sort

data class CategoryListItem(
    var id: String? = null,
    var name: String? = null,
    var isSelected: Boolean = false,
) {

}
