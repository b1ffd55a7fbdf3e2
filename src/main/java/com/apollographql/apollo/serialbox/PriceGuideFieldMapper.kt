/*
 * Maps a response reader to a SeasonDetailsQuery.PriceGuide by passing the reader unchanged to the
 * PriceGuide constructor, keeping no state.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PriceGuideFieldMapper : ResponseFieldMapper<SeasonDetailsQuery.PriceGuide> {
  override fun map(responseReader: ResponseReader): SeasonDetailsQuery.PriceGuide = SeasonDetailsQuery.PriceGuide(responseReader)
}
