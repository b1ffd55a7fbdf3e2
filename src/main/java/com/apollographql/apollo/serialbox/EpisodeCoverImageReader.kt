/*
 * Provides function values that build episode cover images for three queries. The first two
 * produce CoverImage2 types, while the season details reader produces
 * SeasonDetailsQuery.CoverImage1.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.CoverImage2

internal object EpisodeCoverImageReader : (ResponseReader) -> CoverImage2 {
  override fun invoke(reader: ResponseReader) = CoverImage2.invoke(reader)
}

internal object GetSearchEpisodeCoverImageReader : Function1<ResponseReader, GetSearchRequestQuery.CoverImage2> {
  override fun invoke(reader: ResponseReader): GetSearchRequestQuery.CoverImage2 = GetSearchRequestQuery.CoverImage2.invoke(reader)
}

/**
 * The return type is inferred from the call, and the call uses invoke syntax directly on the type
 * name rather than naming invoke.
 */
internal object SeasonDetailsEpisodeCoverImageReader : Function1<ResponseReader, SeasonDetailsQuery.CoverImage1> {
  override fun invoke(reader: ResponseReader) = SeasonDetailsQuery.CoverImage1(reader)
}
