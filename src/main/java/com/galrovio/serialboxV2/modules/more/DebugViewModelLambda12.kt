/*
 * An RxJava Consumer that passes each Boolean, along with the captured dialog, to the model's
 * handle12.
 */
package com.galrovio.serialboxV2.modules.more

import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import io.reactivex.functions.Consumer

class DebugViewModelLambda12(private val model: DebugViewModel, private val dialog: DialogModel): Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        model.handle12(dialog, aBoolean)
    }
}
