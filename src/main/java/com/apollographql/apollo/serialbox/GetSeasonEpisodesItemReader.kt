/*
 * Reads one element of an episodes list by asking the list item reader for a nested object, built
 * through GetSeasonEpisodeReader.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetSeasonEpisodesItemReader : Function1<ResponseReader.ListItemReader, SeasonDetailsQuery.Episode> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<SeasonDetailsQuery.Episode>(GetSeasonEpisodeReader)
}
