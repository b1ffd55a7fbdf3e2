/*
 * An RxJava Consumer that passes each Int selection, with the captured options and model, to
 * class-level DebugViewModel.handle18.
 */
package com.galrovio.serialboxV2.modules.more

import io.reactivex.functions.Consumer

class DebugViewModelLambda18(private val options: Array<String>, private val model: DebugViewModel): Consumer<Int> {
    override fun accept(selection: Int) {
        DebugViewModel.handle18(options, model, selection)
    }
}
