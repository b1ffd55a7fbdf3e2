/*
 * An RxJava Consumer that hands each Boolean, together with the captured dialog and model, to the
 * class-level DebugViewModel.handle11.
 */
package com.galrovio.serialboxV2.modules.more

import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import io.reactivex.functions.Consumer

class DebugViewModelLambda11(private val dialog: DialogModel, private val model: DebugViewModel): Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        DebugViewModel.handle11(dialog, model, aBoolean)
    }
}
