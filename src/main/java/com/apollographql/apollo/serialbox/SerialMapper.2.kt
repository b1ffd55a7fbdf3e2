package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsing is left to the Serial constructor, which takes the whole reader.
 */
class SerialMapper : ResponseFieldMapper<GetSearchRequestQuery.Serial> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Serial = GetSearchRequestQuery.Serial(responseReader)
}
