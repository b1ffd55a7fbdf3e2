package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryMapper : ResponseFieldMapper<GetSearchRequestQuery.Category> {
  /**
   * Category parsing lives in Category.invoke; this class only adapts it.
   */
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Category = GetSearchRequestQuery.Category.invoke(responseReader)
}
