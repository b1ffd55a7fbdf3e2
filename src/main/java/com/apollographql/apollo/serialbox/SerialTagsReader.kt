/*
 * Reads one tag from a list entry by opening it as a nested object with readObject and passing
 * that reader to TagReader.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Tag

internal object SerialTagsReader : Function1<ResponseReader.ListItemReader, Tag> {
  override fun invoke(reader: ResponseReader.ListItemReader): Tag {
    return reader.readObject<Tag> { reader ->
      TagReader.invoke(reader)
    }
  }
}
