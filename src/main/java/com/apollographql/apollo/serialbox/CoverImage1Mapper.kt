/*
 * Supplies ResponseFieldMapper wrappers for the CoverImage1 types of two queries. Each map hands
 * the same reader to that type's invoke, so any change to cover image fields belongs in those
 * types.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.CoverImage1

class CoverImage1Mapper : ResponseFieldMapper<CoverImage1> {
  override fun map(responseReader: ResponseReader) = CoverImage1.invoke(responseReader)
}

class GetSearchCoverImage1Mapper : ResponseFieldMapper<GetSearchRequestQuery.CoverImage1> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.CoverImage1 = GetSearchRequestQuery.CoverImage1.invoke(responseReader)
}
