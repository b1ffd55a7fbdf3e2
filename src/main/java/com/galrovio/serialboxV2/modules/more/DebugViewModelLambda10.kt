/*
 * An RxJava Consumer that passes each emitted list to the model's handle10.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.functions.Consumer

class DebugViewModelLambda10(private val model: DebugViewModel): Consumer<List<Any>> {
    override fun accept(objects: List<Any>) {
        model.handle10(objects)
    }
}
