package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root mapper: the Data constructor reads the top-level response fields.
 */
class DataMapper : ResponseFieldMapper<GetSearchRequestQuery.Data> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Data = GetSearchRequestQuery.Data(responseReader)
}
