/*
 * Single shared function object that builds a SeasonDetailsQuery.CoverImage by passing the given
 * reader to its constructor.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetSeasonCoverImageReader : Function1<ResponseReader, SeasonDetailsQuery.CoverImage> {
  override fun invoke(reader: ResponseReader) = SeasonDetailsQuery.CoverImage(reader)
}
