/*
 * Maps a response reader to a SeasonDetailsQuery.Serial by passing the reader unchanged to the
 * Serial constructor, keeping no state.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SerialFieldMapper : ResponseFieldMapper<SeasonDetailsQuery.Serial> {
  override fun map(responseReader: ResponseReader): SeasonDetailsQuery.Serial = SeasonDetailsQuery.Serial(responseReader)
}
