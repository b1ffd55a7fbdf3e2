/*
 * Marshals a query's id as the single input field "id", using writeCustom so the value is encoded
 * as the custom ID scalar.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.serialbox.type.CustomType

class IdFieldMarshaller(private val query: SerialDetailsQuery): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("id", CustomType.ID, query.id)
    }
}
