/*
 * Wraps a value of type T with a Status, plus an optional numeric code and message, so the data
 * layer can hand results to the UI. Each companion factory fixes the status for one case.
 */
package it.calterel.core.data

/**
 * A generic class that provides a resource in data layer to UI layer
 */
data class Resource<T>(val status: Status, val data: T?, val code: Int?, val message: String?) {
    companion object {

        fun <T> success(data: T? = null): Resource<T> {
            return Resource(status = Status.SUCCESS, data = data, null, null)
        }

        /**
         * Only this factory fills code and message; msg is required, while code and data default
         * to null.
         */
        fun <T> error(msg: String, code: Int? = null, data: T? = null): Resource<T> {
            return Resource(status = Status.ERROR, data = data, code, message = msg)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(status = Status.LOADING, data = data, null, null)
        }

        fun <T> empty(data: T? = null): Resource<T> {
            return Resource(status = Status.EMPTY, data = data, null, null)
        }
    }
}
