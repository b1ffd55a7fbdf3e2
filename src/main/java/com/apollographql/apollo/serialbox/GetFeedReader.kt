/*
 * Builds one GetSearchRequestQuery.GetFeed from a ResponseReader by delegating to GetFeed.invoke,
 * usable as a function value.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetFeedReader : Function1<ResponseReader, GetSearchRequestQuery.GetFeed> {
  override fun invoke(reader: ResponseReader): GetSearchRequestQuery.GetFeed = GetSearchRequestQuery.GetFeed.invoke(reader)
}
