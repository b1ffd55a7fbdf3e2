/*
 * Rx consumer that passes each emitted User to the model's handleUser method.
 */
package com.galrovio.serialboxV2.modules.details

import com.galrovio.serialboxV2.model.User

import io.reactivex.functions.Consumer

class SerialDetailViewModelUserConsumer(val model: SerialDetailViewModel) : Consumer<User> {
    override fun accept(t: User) {
        model.handleUser(t)
    }
}
