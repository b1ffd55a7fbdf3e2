/*
 * Reads each element of an episodes list as an object and parses it through
 * FirstSeasonEpisodeReader, so every element becomes one Episode.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Episode

internal object FirstSeasonEpisodesListReader : (ResponseReader.ListItemReader) -> Episode {
  override fun invoke(reader: ResponseReader.ListItemReader): Episode {
    return reader.readObject(FirstSeasonEpisodeReader)
  }
}
