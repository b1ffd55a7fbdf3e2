/*
 * Exposes GetSearchRequestQuery.CoverImage parsing as a Function1 singleton that maps a
 * ResponseReader to a CoverImage.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoverImageReader : Function1<ResponseReader, GetSearchRequestQuery.CoverImage> {
  override fun invoke(reader: ResponseReader) = GetSearchRequestQuery.CoverImage(reader)
}
