/*
 * An RxJava Consumer that passes each Int selection, with the captured options and model, to
 * class-level DebugViewModel.handle17.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.functions.Consumer

class DebugViewModelLambda17(private val options: Array<String>, private val model: DebugViewModel): Consumer<Int> {
    override fun accept(selection: Int) {
        DebugViewModel.handle17(options, model, selection)
    }
}
