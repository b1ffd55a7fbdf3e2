/*
 * Supplies ResponseFieldMapper wrappers for the CoverImage2 types of two queries. Each map call is
 * a one-line delegation to the type's invoke, with no extra reading, defaults or checks.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.CoverImage2

class CoverImage2Mapper : ResponseFieldMapper<CoverImage2> {
  override fun map(responseReader: ResponseReader) = CoverImage2.invoke(responseReader)
}

class GetSearchCoverImage2Mapper : ResponseFieldMapper<GetSearchRequestQuery.CoverImage2> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.CoverImage2 = GetSearchRequestQuery.CoverImage2.invoke(responseReader)
}
