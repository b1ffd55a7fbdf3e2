/*
 * An RxJava error Consumer that passes each Throwable to the model's handle9.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.functions.Consumer

class DebugViewModelLambda9(private val model: DebugViewModel): Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        model.handle9(throwable)
    }
}
