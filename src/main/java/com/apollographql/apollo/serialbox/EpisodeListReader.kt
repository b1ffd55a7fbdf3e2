/*
 * Reads one list element as a nested object via EpisodeReader; the cast to Episode throws if
 * readObject yields null.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeListReader : Function1<ResponseReader.ListItemReader, GetSearchRequestQuery.Episode> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetSearchRequestQuery.Episode = reader.readObject(EpisodeReader) as GetSearchRequestQuery.Episode
}
