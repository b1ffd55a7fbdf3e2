/*
 * Writes the request variables for the query: its single query value goes out under the name
 * "query" as the custom ID scalar.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.serialbox.type.CustomType

class VariablesMarshaller(private val query: GetMoreLikeRequestQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("query", CustomType.ID, query.query)
  }
}
