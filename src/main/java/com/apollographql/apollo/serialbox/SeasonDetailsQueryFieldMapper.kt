/*
 * Maps a response reader to SeasonDetailsQuery.Data exactly as DataFieldMapper does, handing the
 * reader straight to the Data constructor.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SeasonDetailsQueryFieldMapper : ResponseFieldMapper<SeasonDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader): SeasonDetailsQuery.Data = SeasonDetailsQuery.Data(responseReader)
}
