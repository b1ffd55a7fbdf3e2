/*
 * Builds a cover image from a ResponseReader by calling the CoverImage factory directly, as a
 * stateless function object.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.CoverImage

internal object SerialCoverImageReader : Function1<ResponseReader, CoverImage> {
  override fun invoke(reader: ResponseReader): CoverImage {
    return CoverImage.invoke(reader)
  }
}
