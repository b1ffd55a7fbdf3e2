/*
 * Adapts the wide image types of three queries to Apollo's ResponseFieldMapper, each map call
 * passing the reader unchanged to that type's invoke or constructor and returning the built image.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.WideImage

/**
 * It holds no fields, so one instance can be shared across any number of reads.
 */
class WideImageMapper : ResponseFieldMapper<WideImage> {
  override fun map(responseReader: ResponseReader): WideImage {
    return WideImage.invoke(responseReader)
  }
}

class GetSearchWideImageMapper : ResponseFieldMapper<GetSearchRequestQuery.WideImage> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.WideImage = GetSearchRequestQuery.WideImage(responseReader)
}

class SerialDetailsWideImageMapper : ResponseFieldMapper<SerialDetailsQuery.WideImage> {
    override fun map(responseReader: ResponseReader): SerialDetailsQuery.WideImage = SerialDetailsQuery.WideImage.invoke(responseReader)
}
