package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each block as one list item, in list order; a null list writes nothing.
 */
internal object GetFeedBlocksWriter : Function2<List<GetSearchRequestQuery.Block>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(item: List<GetSearchRequestQuery.Block>?, listItemWriter: ResponseWriter.ListItemWriter) {
    item?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
