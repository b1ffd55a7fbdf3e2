/*
 * Maps a reader onto the GetFeed type of either query through ResponseFieldMapper. Each map
 * returns that type's invoke result directly and adds no reading of its own.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.GetFeed

class GetFeedMapper : ResponseFieldMapper<GetFeed> {
  override fun map(responseReader: ResponseReader) = GetFeed.invoke(responseReader)
}

class GetSearchGetFeedMapper : ResponseFieldMapper<GetSearchRequestQuery.GetFeed> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.GetFeed = GetSearchRequestQuery.GetFeed.invoke(responseReader)
}
