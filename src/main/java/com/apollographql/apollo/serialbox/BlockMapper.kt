/*
 * Exposes Block parsing for two queries as ResponseFieldMapper instances. Each map call passes the
 * reader straight to the matching Block type's invoke, so field order and null handling are
 * decided there.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Block

class BlockMapper : ResponseFieldMapper<Block> {
  override fun map(responseReader: ResponseReader) = Block.invoke(responseReader)
}

class GetSearchBlockMapper : ResponseFieldMapper<GetSearchRequestQuery.Block> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Block = GetSearchRequestQuery.Block.invoke(responseReader)
}
