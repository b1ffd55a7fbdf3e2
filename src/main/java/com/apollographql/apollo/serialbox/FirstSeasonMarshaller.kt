/*
 * Serializes a list of Episode values into a list writer, writing each one through its own
 * marshaller in list order.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Episode

internal object FirstSeasonMarshaller : (List<Episode>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<Episode>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list produces no items instead of throwing.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
