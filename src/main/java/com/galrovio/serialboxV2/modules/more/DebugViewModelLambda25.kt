/*
 * An RxJava Consumer that passes each emitted Boolean to the model's handle25.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.functions.Consumer

class DebugViewModelLambda25(private val model: DebugViewModel): Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        model.handle25(aBoolean)
    }
}
