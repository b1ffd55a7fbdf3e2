/*
 * An RxJava Consumer that passes each emitted Boolean to the model's handle2.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.functions.Consumer

class DebugViewModelLambda2(private val model: DebugViewModel): Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        model.handle2(aBoolean)
    }
}
