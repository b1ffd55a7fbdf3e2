/*
 * Builds a GraphQL input object whose marshaller always writes the nested customer object, and
 * writes each optional field only when its Input is defined.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class FetchFieldsInput(
    val customer: DetailsFieldsInput,
    val existingCustomerId: Input<String> = Input.absent(),
    val sourceTags: Input<SourceTagsInput> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeObject("customer", customer.marshaller())
        // An absent Input omits the key entirely, while a defined Input holding null still reaches
        // writeString.
        if (existingCustomerId.defined) {
            writer.writeString("existingCustomerId", existingCustomerId.value)
        }
        if (sourceTags.defined) {
            // A defined but null sourceTags passes null here, so no nested marshaller runs.
            writer.writeObject("sourceTags", sourceTags.value?.marshaller())
        }
    }
}
