/*
 * An RxJava Consumer that passes each emitted Boolean to the model's handle4.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.functions.Consumer

class DebugViewModelLambda4(private val model: DebugViewModel): Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        model.handle4(aBoolean)
    }
}
