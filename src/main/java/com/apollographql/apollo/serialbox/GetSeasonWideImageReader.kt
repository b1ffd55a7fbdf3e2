/*
 * Single shared function object that builds a SeasonDetailsQuery.WideImage by passing the given
 * reader to its constructor.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetSeasonWideImageReader : Function1<ResponseReader, SeasonDetailsQuery.WideImage> {
  override fun invoke(reader: ResponseReader) = SeasonDetailsQuery.WideImage(reader)
}
