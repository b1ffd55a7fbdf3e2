package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoverImage2Mapper : ResponseFieldMapper<GetSearchRequestQuery.CoverImage2> {
  /**
   * Returns CoverImage2, the same type EpisodeCoverImageReader produces.
   */
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.CoverImage2 = GetSearchRequestQuery.CoverImage2.invoke(responseReader)
}
