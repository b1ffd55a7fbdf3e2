/*
 * Carries the fields of a completed purchase and writes them as GraphQL input. marshaller()
 * returns a writer callback that emits products as a nested object through its own marshaller,
 * followed by amount, currency and both transaction IDs in order.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LogPurchaseCompleteInput(
    val products: LogPurchaseCompleteProducts,
    val amount: Int,
    val currency: String,
    val transactionId: String,
    val appleTransactionId: String
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeObject("products", products.marshaller())
            writer.writeInt("amount", amount)
            writer.writeString("currency", currency)
            writer.writeString("transactionId", transactionId)
            writer.writeString("appleTransactionId", appleTransactionId)
        }
    }
}
