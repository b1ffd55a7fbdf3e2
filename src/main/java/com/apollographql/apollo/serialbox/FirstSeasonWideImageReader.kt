/*
 * Builds a WideImage from a response reader, as a function value that can be passed to readObject.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.WideImage

internal object FirstSeasonWideImageReader : (ResponseReader) -> WideImage {
  override fun invoke(reader: ResponseReader) = WideImage.invoke(reader)
}
