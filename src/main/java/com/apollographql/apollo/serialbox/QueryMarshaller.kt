/*
 * Writes the variables of a GetSearchRequestQuery as input fields, sending its query value under
 * the key "query".
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class QueryMarshaller(private val query: GetSearchRequestQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("query", query.query)
  }
}
