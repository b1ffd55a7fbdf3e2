/*
 * Writes a nullable list of seasons into an Apollo list item writer, one writeObject per season in
 * list order; a null list writes nothing.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Season

internal object SerialSeasonsWriter : Function2<List<Season>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Season>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.let {
      for (value in list) {
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}
