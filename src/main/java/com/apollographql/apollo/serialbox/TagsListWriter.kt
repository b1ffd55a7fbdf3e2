/*
 * Writes each Tag of a list, in order, as one object through that tag's own marshaller.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TagsListWriter : Function2<List<GetSearchRequestQuery.Tag>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(item: List<GetSearchRequestQuery.Tag>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    item?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
