/*
 * Serializes a list of Serial values into a response list writer, with one object item per element
 * in list order.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Serial

internal object AsBrowseSerialsBlockMarshaller : (List<Serial>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<Serial>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items and does not fail.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
