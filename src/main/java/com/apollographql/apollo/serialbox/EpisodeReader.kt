/*
 * Builds one GetSearchRequestQuery.Episode from a ResponseReader by delegating to Episode.invoke;
 * EpisodeListReader calls it per list element.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeReader : Function1<ResponseReader, GetSearchRequestQuery.Episode> {
  override fun invoke(reader: ResponseReader): GetSearchRequestQuery.Episode = GetSearchRequestQuery.Episode.invoke(reader)
}
