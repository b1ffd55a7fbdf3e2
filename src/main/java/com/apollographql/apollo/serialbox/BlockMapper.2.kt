package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BlockMapper : ResponseFieldMapper<GetSearchRequestQuery.Block> {
  /**
   * Delegates to Block.invoke; this mapper holds no parsing logic of its own.
   */
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Block = GetSearchRequestQuery.Block.invoke(responseReader)
}
