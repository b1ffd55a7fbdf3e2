package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EpisodeMapper : ResponseFieldMapper<GetSearchRequestQuery.Episode> {
  /**
   * Parses one Episode; lists of episodes go through EpisodeListReader.
   */
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Episode = GetSearchRequestQuery.Episode.invoke(responseReader)
}
