package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsing is left to the Season constructor, which takes the whole reader.
 */
class SeasonMapper : ResponseFieldMapper<GetSearchRequestQuery.Season> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Season = GetSearchRequestQuery.Season(responseReader)
}
