package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsing is left to the WideImage constructor, which takes the whole reader.
 */
class WideImageMapper : ResponseFieldMapper<GetSearchRequestQuery.WideImage> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.WideImage = GetSearchRequestQuery.WideImage(responseReader)
}
