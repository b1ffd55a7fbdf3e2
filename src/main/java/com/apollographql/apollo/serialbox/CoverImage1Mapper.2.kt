package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoverImage1Mapper : ResponseFieldMapper<GetSearchRequestQuery.CoverImage1> {
  /**
   * Returns CoverImage1, the same type FirstSeasonCoverImageReader produces.
   */
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.CoverImage1 = GetSearchRequestQuery.CoverImage1.invoke(responseReader)
}
