package it.calterel.core.data

/**
 * Status of a resource that is provided to the UI.
 */
enum class Status {
    SUCCESS,
    /**
     * Only ERROR is built with a message and code; the other states leave both null.
     */
    ERROR,
    LOADING,
    EMPTY,
}
