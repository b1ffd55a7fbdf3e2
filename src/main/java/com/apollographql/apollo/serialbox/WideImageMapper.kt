package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.WideImage

/**
 * Adapts WideImage.invoke to ResponseFieldMapper so a response reader can produce a WideImage.
 */
class WideImageMapper : ResponseFieldMapper<WideImage> {
  override fun map(responseReader: ResponseReader): WideImage? {
    return WideImage.invoke(responseReader)
  }
}
