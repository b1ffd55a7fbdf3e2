/*
 * Writes each episode, in list order, as a nested object through its own marshaller; a null or
 * empty list writes no items.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FirstSeasonEpisodesWriter : Function2<List<GetSearchRequestQuery.Episode>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<GetSearchRequestQuery.Episode>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
