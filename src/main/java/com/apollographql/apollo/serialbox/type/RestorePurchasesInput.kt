/*
 * Holds the SKUs to restore and writes them as GraphQL input, with each item sent as the ID custom
 * scalar.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RestorePurchasesInput(
    val skus: List<String>
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        // skus is written unconditionally, even when the list is empty.
        return InputFieldMarshaller { writer ->
            writer.writeList("skus") { listItemWriter ->
                skus.forEach { item -> listItemWriter.writeCustom(CustomType.ID, item) }
            }
        }
    }
}
