/*
 * Adapts a coroutine's completion to an RxJava BiConsumer, running in the given dispatcher's
 * context.
 */
package com.galrovio.serialboxV2.graphql

import io.reactivex.functions.BiConsumer
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class FinishedContinuation(
    private val dispatcher: CoroutineDispatcher,
    private val onFinished: BiConsumer<Any?, Throwable?>
): Continuation<Any?> {
    override val context: CoroutineContext
        get() = dispatcher

    override fun resumeWith(result: Result<Any?>) {
        // On success the throwable is null; on failure the value is null.
        onFinished.accept(result.getOrNull(), result.exceptionOrNull())
    }
}
