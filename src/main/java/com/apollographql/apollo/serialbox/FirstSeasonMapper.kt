/*
 * Wraps the FirstSeason types of two queries in ResponseFieldMapper classes. Each map forwards the
 * reader to that type's invoke, so field reading and null handling are left entirely to those
 * types.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.FirstSeason

class FirstSeasonMapper : ResponseFieldMapper<FirstSeason> {
  override fun map(responseReader: ResponseReader) = FirstSeason.invoke(responseReader)
}

class GetSearchFirstSeasonMapper : ResponseFieldMapper<GetSearchRequestQuery.FirstSeason> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.FirstSeason = GetSearchRequestQuery.FirstSeason.invoke(responseReader)
}
