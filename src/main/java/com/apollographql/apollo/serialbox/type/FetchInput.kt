/*
 * Wraps a FetchFieldsInput under the single key post and hands the nested fields to that object's
 * marshaller.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class FetchInput(
  val post: FetchFieldsInput
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeObject("post", post.marshaller())
  }
}
