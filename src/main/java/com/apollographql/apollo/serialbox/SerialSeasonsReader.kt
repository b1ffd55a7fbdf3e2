/*
 * Reads one season from a list entry: readObject opens the entry as a nested object, and the
 * lambda hands its reader to SeasonReader.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Season

internal object SerialSeasonsReader : Function1<ResponseReader.ListItemReader, Season> {
  override fun invoke(reader: ResponseReader.ListItemReader): Season {
    return reader.readObject<Season> { reader ->
      SeasonReader.invoke(reader)
    }
  }
}
