/*
 * Adapts the AsBrowseSerialsBlock types of two queries to Apollo's ResponseFieldMapper interface,
 * so that a field reader can build either type.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.AsBrowseSerialsBlock

class AsBrowseSerialsBlockMapper : ResponseFieldMapper<AsBrowseSerialsBlock> {
  override fun map(responseReader: ResponseReader) = AsBrowseSerialsBlock.invoke(responseReader)
}

/**
 * As with the mapper above, parsing is left to the type's own invoke, which receives the whole
 * reader.
 */
class GetSearchAsBrowseSerialsBlockMapper : ResponseFieldMapper<GetSearchRequestQuery.AsBrowseSerialsBlock> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.AsBrowseSerialsBlock = GetSearchRequestQuery.AsBrowseSerialsBlock.invoke(responseReader)
}
