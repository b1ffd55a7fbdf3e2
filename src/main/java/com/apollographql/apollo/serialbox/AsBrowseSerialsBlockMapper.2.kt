package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsBrowseSerialsBlockMapper : ResponseFieldMapper<GetSearchRequestQuery.AsBrowseSerialsBlock> {
  /**
   * Delegates to AsBrowseSerialsBlock.invoke, so the parsing rules live in one place.
   */
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.AsBrowseSerialsBlock = GetSearchRequestQuery.AsBrowseSerialsBlock.invoke(responseReader)
}
