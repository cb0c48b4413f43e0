/*
 * An immutable ordering option holding a name, a code and a selected flag.
 */
package it.calterel.android.model.sort

data class OrderType(
    val name: String,
    val code: String,
    val selected: Boolean,
) {

}
