package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeCoverImageReader : Function1<ResponseReader, GetSearchRequestQuery.CoverImage2> {
  /**
   * Episode cover images use CoverImage2, not CoverImage or CoverImage1.
   */
  override fun invoke(reader: ResponseReader): GetSearchRequestQuery.CoverImage2 = GetSearchRequestQuery.CoverImage2.invoke(reader)
}
