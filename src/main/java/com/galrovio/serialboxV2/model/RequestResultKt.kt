/*
 * Reads a RequestResult: succeeded is true only for a Success with non-null data, and data returns
 * that value or null.
 */
package com.galrovio.serialboxV2.model

val RequestResult<*>.succeeded
    get() = this is RequestResult.Success && data != null

val <T> RequestResult<T>.data: T?
    get() {
        return if (succeeded) {
            (this as RequestResult.Success<T>).data
        } else {
            null
        }
    }
