/*
 * Adapts DebugViewModel.handle0 into an RxJava ObservableOnSubscribe, passing it the emitter each
 * time a subscriber attaches.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DebugViewModelLambda0(private val model: DebugViewModel): ObservableOnSubscribe<Any> {
    override fun subscribe(observableEmitter: ObservableEmitter<Any>) {
        model.handle0(observableEmitter)
    }
}
