/*
 * Maps a response reader to a SeasonDetailsQuery.GetSeason by passing the reader unchanged to the
 * GetSeason constructor, keeping no state.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetSeasonFieldMapper : ResponseFieldMapper<SeasonDetailsQuery.GetSeason> {
  override fun map(responseReader: ResponseReader): SeasonDetailsQuery.GetSeason = SeasonDetailsQuery.GetSeason(responseReader)
}
