/*
 * Sealed outcome of a request: Success holds data, Error holds a throwable and Loading marks a
 * pending call. Error and Loading extend RequestResult<Nothing>, so either fits any
 * RequestResult<T>.
 */
package com.galrovio.serialboxV2.model

sealed class RequestResult<out T> {
    data class Success<out T>(val data: T) : RequestResult<T>()
    data class Error(val throwable: Throwable) : RequestResult<Nothing>() {

        companion object {
            fun defaultRequestError(): Error {
                return Error(
                    Exception("Unexpected result")
                )
            }
        }
    }

    object Loading : RequestResult<Nothing>()
}
