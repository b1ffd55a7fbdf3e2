/*
 * Builds one SeasonDetailsQuery.Episode from a reader; GetSeasonEpisodesItemReader uses it for
 * each object in an episodes list.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetSeasonEpisodeReader : Function1<ResponseReader, SeasonDetailsQuery.Episode> {
  override fun invoke(reader: ResponseReader) = SeasonDetailsQuery.Episode(reader)
}
