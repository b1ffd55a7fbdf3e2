package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.serialbox.type.CustomType
import java.io.IOException

// Writes the query's "id" variable as a custom ID scalar.
class IdMarshaller constructor(private val query: SeasonDetailsQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // The key must match the query's declared variable name, and the value is written as the ID
    // custom scalar.
    writer.writeCustom("id", CustomType.ID, query.id)
  }
}
