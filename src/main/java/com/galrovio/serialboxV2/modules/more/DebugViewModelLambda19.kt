/*
 * An RxJava Consumer that passes each emitted Serial to the model's handle19 method.
 */
package com.galrovio.serialboxV2.modules.more

import com.galrovio.serialboxV2.model.Serial
import io.reactivex.functions.Consumer

class DebugViewModelLambda19(private val model: DebugViewModel): Consumer<Serial> {
    override fun accept(serial: Serial) {
        model.handle19(serial)
    }
}
