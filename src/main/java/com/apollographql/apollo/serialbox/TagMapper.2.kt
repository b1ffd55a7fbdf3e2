package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsing is left to the Tag constructor, which takes the whole reader.
 */
class TagMapper : ResponseFieldMapper<GetSearchRequestQuery.Tag> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Tag = GetSearchRequestQuery.Tag(responseReader)
}
