/*
 * Turns a ResponseReader into a GetFeed as a function value, for any place that expects that
 * function type.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.GetFeed

internal object DataGetFeedReader : (ResponseReader) -> GetFeed {
  override fun invoke(reader: ResponseReader) = GetFeed.invoke(reader)
}
