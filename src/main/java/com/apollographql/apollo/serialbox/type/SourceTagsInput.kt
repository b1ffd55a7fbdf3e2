/*
 * Holds an optional ad point-of-origin tag and writes it as GraphQL input only when the Input was
 * explicitly set.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SourceTagsInput(
    val adPointOfOrigin: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (adPointOfOrigin.defined) {
                // A defined Input may still carry null, which is passed through to writeString.
                writer.writeString("adPointOfOrigin", adPointOfOrigin.value)
            }
        }
    }
}
