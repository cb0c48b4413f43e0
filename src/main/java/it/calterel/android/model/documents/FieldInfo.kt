/*
 * Pairs a field name with mutable data and type strings.
 */
package it.calterel.android.model.documents

data class FieldInfo(
    val name: String?,
    var data: String?,
    var type: String?
)
