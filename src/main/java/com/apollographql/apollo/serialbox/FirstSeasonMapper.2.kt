package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FirstSeasonMapper : ResponseFieldMapper<GetSearchRequestQuery.FirstSeason> {
  /**
   * Delegates to FirstSeason.invoke, which keeps field parsing out of this class.
   */
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.FirstSeason = GetSearchRequestQuery.FirstSeason.invoke(responseReader)
}
