/*
 * An RxJava Consumer that hands each Long, with the captured emitter, to the class-level
 * DebugViewModel.handle15.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class DebugViewModelLambda15(private val emitter: ObservableEmitter<Any>): Consumer<Long> {
    override fun accept(value: Long) {
        DebugViewModel.handle15(emitter, value)
    }
}
