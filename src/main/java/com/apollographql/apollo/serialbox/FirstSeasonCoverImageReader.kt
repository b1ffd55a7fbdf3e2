/*
 * Builds first season cover images as function values for two queries. Each object passes the
 * reader to the matching CoverImage1 type's invoke and returns the new object unchanged.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.CoverImage1

internal object FirstSeasonCoverImageReader : (ResponseReader) -> CoverImage1 {
  override fun invoke(reader: ResponseReader) = CoverImage1.invoke(reader)
}

internal object GetSearchFirstSeasonCoverImageReader : Function1<ResponseReader, GetSearchRequestQuery.CoverImage1> {
  override fun invoke(reader: ResponseReader): GetSearchRequestQuery.CoverImage1 = GetSearchRequestQuery.CoverImage1.invoke(reader)
}
