/*
 * Writes each Season of a list, in order, as one object through that season's own marshaller.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SeasonsListWriter : Function2<List<GetSearchRequestQuery.Season>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(item: List<GetSearchRequestQuery.Season>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    item?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
