/*
 * Writes each feed block of a nullable list into an Apollo list item writer, one writeObject call
 * per block in list order, for the block types of two queries.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Block

internal object GetFeedBlocksWriter : Function2<List<Block>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Block>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, and an empty list writes none either.
    list?.let {
      for (value in list) {
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}

internal object GetSearchGetFeedBlocksWriter : Function2<List<GetSearchRequestQuery.Block>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(item: List<GetSearchRequestQuery.Block>?, listItemWriter: ResponseWriter.ListItemWriter) {
    item?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
