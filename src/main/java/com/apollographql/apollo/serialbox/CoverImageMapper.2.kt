package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoverImageMapper : ResponseFieldMapper<GetSearchRequestQuery.CoverImage> {
  /**
   * CoverImage, CoverImage1 and CoverImage2 are distinct types; keep each mapper paired.
   */
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.CoverImage = GetSearchRequestQuery.CoverImage.invoke(responseReader)
}
