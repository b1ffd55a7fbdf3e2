/*
 * Adapts the season types of two queries to Apollo's ResponseFieldMapper by passing the reader
 * straight to each type's invoke or constructor, so neither mapper holds any state.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Season

class SeasonMapper : ResponseFieldMapper<Season> {
  override fun map(responseReader: ResponseReader): Season {
    return Season.invoke(responseReader)
  }
}

class GetSearchSeasonMapper : ResponseFieldMapper<GetSearchRequestQuery.Season> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Season = GetSearchRequestQuery.Season(responseReader)
}
