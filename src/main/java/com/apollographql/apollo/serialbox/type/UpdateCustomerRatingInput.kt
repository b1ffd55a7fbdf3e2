/*
 * Carries a season ID and rating as GraphQL input that the marshaller writes field by field.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateCustomerRatingInput(
  val seasonId: String,
  val customerRating: CustomerRating
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("seasonId", CustomType.ID, seasonId)
      // The rating goes out as its raw string.
      writer.writeString("customerRating", customerRating.rawValue)
  }
}
