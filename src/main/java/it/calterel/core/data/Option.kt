package it.calterel.core.data

/**
 * One entry of an options picker: the label shown and what a tap on it runs.
 */
data class Option(
    val label: String,
    val action: () -> Unit
) {
    /**
     * The text the picker row shows, which is the label.
     */
    val text: String
        get() = label
}
