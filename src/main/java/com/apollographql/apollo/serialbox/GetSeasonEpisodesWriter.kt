/*
 * Writes an episodes list item by item, giving each episode's marshaller to the list writer in
 * list order.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetSeasonEpisodesWriter : Function2<List<SeasonDetailsQuery.Episode>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<SeasonDetailsQuery.Episode>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, the same result as an empty list.
    if (value != null) {
      for (element in value) {
        listItemWriter.writeObject(element.marshaller())
      }
    }
  }
}
