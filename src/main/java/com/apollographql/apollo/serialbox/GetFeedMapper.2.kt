package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetFeedMapper : ResponseFieldMapper<GetSearchRequestQuery.GetFeed> {
  /**
   * Class form of GetFeedReader; both delegate to GetFeed.invoke.
   */
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.GetFeed = GetSearchRequestQuery.GetFeed.invoke(responseReader)
}
