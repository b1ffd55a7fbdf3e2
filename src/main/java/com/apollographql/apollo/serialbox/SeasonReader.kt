/*
 * Builds a season of either query type from a ResponseReader by delegating to that type's own
 * factory; both readers are stateless singletons used as plain functions.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Season

internal object SeasonReader : Function1<ResponseReader, Season> {
  override fun invoke(reader: ResponseReader): Season {
    return Season.invoke(reader)
  }
}

internal object GetSearchSeasonReader : Function1<ResponseReader, GetSearchRequestQuery.Season> {
  override fun invoke(reader: ResponseReader) = GetSearchRequestQuery.Season(reader)
}
