package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An episode's cover image is read as CoverImage1, not as the season-level CoverImage.
 */
internal object EpisodeCoverImageReader : Function1<ResponseReader, SeasonDetailsQuery.CoverImage1> {
  override fun invoke(reader: ResponseReader) = SeasonDetailsQuery.CoverImage1(reader)
}
