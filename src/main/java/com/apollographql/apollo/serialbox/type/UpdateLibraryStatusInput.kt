/*
 * Carries a season ID and library status as GraphQL input that the marshaller writes field by
 * field.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateLibraryStatusInput(
  val seasonId: String,
  val libraryStatus: LibraryStatus
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("seasonId", CustomType.ID, seasonId)
      // The status goes out as its raw string.
      writer.writeString("libraryStatus", libraryStatus.rawValue)
  }
}
