/*
 * Single shared function object that builds a SeasonDetailsQuery.PriceGuide by passing the given
 * reader to its constructor.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetSeasonPriceGuideReader : Function1<ResponseReader, SeasonDetailsQuery.PriceGuide> {
  override fun invoke(reader: ResponseReader) = SeasonDetailsQuery.PriceGuide(reader)
}
