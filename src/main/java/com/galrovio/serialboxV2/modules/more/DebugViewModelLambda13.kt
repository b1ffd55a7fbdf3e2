/*
 * An RxJava Consumer that forwards each Boolean to the model's handle13, together with the dialog,
 * options array and index fixed at construction.
 */
package com.galrovio.serialboxV2.modules.more

import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import io.reactivex.functions.Consumer

class DebugViewModelLambda13(private val model: DebugViewModel, private val dialog: DialogModel, private val options: Array<String>, private val index: Int): Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        model.handle13(dialog, options, index, aBoolean)
    }
}
