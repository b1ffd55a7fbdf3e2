package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object FirstSeasonCoverImageReader : Function1<ResponseReader, GetSearchRequestQuery.CoverImage1> {
  /**
   * First-season cover images use CoverImage1; the type must match the field.
   */
  override fun invoke(reader: ResponseReader): GetSearchRequestQuery.CoverImage1 = GetSearchRequestQuery.CoverImage1.invoke(reader)
}
