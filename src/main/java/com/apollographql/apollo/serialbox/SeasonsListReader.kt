package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an object, handing its fields to GetSearchSeasonReader.
 */
internal object SeasonsListReader : Function1<ResponseReader.ListItemReader, GetSearchRequestQuery.Season> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<GetSearchRequestQuery.Season>(GetSearchSeasonReader)
}
