/*
 * Wraps parsing of the plain CoverImage types of two queries in mapper classes. These are separate
 * from the numbered CoverImage variants, and each forwards the reader to its own type's invoke.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.CoverImage

class CoverImageMapper : ResponseFieldMapper<CoverImage> {
  override fun map(responseReader: ResponseReader) = CoverImage.invoke(responseReader)
}

class GetSearchCoverImageMapper : ResponseFieldMapper<GetSearchRequestQuery.CoverImage> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.CoverImage = GetSearchRequestQuery.CoverImage.invoke(responseReader)
}
