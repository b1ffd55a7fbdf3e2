/*
 * Writes a nullable list of tags into an Apollo list item writer, passing each tag's marshaller to
 * writeObject in list order; a null list writes nothing.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Tag

internal object SerialTagsWriter : Function2<List<Tag>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Tag>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.let {
      for (value in list) {
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}
