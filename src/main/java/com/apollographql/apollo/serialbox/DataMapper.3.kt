package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<GetSearchRequestQuery.Data> {
  /**
   * Entry point for the whole query result; it delegates to Data.invoke.
   */
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Data = GetSearchRequestQuery.Data.invoke(responseReader)
}
