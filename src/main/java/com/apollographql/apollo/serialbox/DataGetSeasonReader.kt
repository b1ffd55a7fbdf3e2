/*
 * Single shared function object that builds a SeasonDetailsQuery.GetSeason from a reader, wherever
 * a reader function is expected.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataGetSeasonReader : Function1<ResponseReader, SeasonDetailsQuery.GetSeason> {
  override fun invoke(reader: ResponseReader) = SeasonDetailsQuery.GetSeason(reader)
}
