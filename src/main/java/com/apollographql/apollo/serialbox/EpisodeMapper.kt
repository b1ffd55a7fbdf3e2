/*
 * Maps a reader onto the Episode type of either query through ResponseFieldMapper. Each map only
 * delegates to that Episode type's invoke, so both query shapes keep their own field lists.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Episode

class EpisodeMapper : ResponseFieldMapper<Episode> {
  override fun map(responseReader: ResponseReader) = Episode.invoke(responseReader)
}

class GetSearchEpisodeMapper : ResponseFieldMapper<GetSearchRequestQuery.Episode> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Episode = GetSearchRequestQuery.Episode.invoke(responseReader)
}
