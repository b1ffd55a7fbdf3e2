/*
 * An RxJava Consumer that passes each emitted String id to the model's handle8.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.functions.Consumer

class DebugViewModelLambda8(private val model: DebugViewModel): Consumer<String> {
    override fun accept(id: String) {
        model.handle8(id)
    }
}
