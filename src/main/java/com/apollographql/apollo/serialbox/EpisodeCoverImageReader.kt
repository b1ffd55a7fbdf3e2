package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.CoverImage2

/**
 * Episode cover images use the CoverImage2 type, not CoverImage or CoverImage1.
 */
internal object EpisodeCoverImageReader : (ResponseReader) -> CoverImage2 {
  override fun invoke(reader: ResponseReader) = CoverImage2.invoke(reader)
}
