/*
 * Single shared function object that builds a SeasonDetailsQuery.Serial by passing the given
 * reader to its constructor.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeSerialReader : Function1<ResponseReader, SeasonDetailsQuery.Serial> {
  override fun invoke(reader: ResponseReader) = SeasonDetailsQuery.Serial(reader)
}
