package it.calterel.core.utils

/**
 * An exception whose only data is the message passed to its constructor.
 */
class NoInternetConnection(message: String) : Exception(message)
