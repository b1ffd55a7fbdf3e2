/*
 * Exposes GetSearchRequestQuery.FirstSeason parsing as a Function1 singleton that maps a
 * ResponseReader to a FirstSeason.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object FirstSeasonReader : Function1<ResponseReader, GetSearchRequestQuery.FirstSeason> {
  override fun invoke(reader: ResponseReader) = GetSearchRequestQuery.FirstSeason(reader)
}
