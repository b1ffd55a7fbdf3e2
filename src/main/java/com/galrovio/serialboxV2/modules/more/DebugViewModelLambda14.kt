/*
 * An RxJava Consumer that passes each received list, along with the captured emitter, to the
 * model's handle14.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class DebugViewModelLambda14(private val model: DebugViewModel, private val emitter: ObservableEmitter<Any>): Consumer<List<Any>> {
    override fun accept(objects: List<Any>) {
        model.handle14(emitter, objects)
    }
}
