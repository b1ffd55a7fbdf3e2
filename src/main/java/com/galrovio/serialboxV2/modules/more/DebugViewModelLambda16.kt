/*
 * An RxJava error Consumer that hands each Throwable and the captured emitter to the class-level
 * DebugViewModel.handle16.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class DebugViewModelLambda16(private val emitter: ObservableEmitter<Any>): Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        DebugViewModel.handle16(emitter, throwable)
    }
}
