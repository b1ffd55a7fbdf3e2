/*
 * Adapts the tag types of three queries to Apollo's ResponseFieldMapper; each map call passes the
 * reader unchanged to that type's invoke or constructor and returns what it builds.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Tag

/**
 * It holds no fields, so one instance can serve any number of reads.
 */
class TagMapper : ResponseFieldMapper<Tag> {
  override fun map(responseReader: ResponseReader): Tag {
    return Tag.invoke(responseReader)
  }
}

class GetSearchTagMapper : ResponseFieldMapper<GetSearchRequestQuery.Tag> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Tag = GetSearchRequestQuery.Tag(responseReader)
}

class SerialDetailsTagMapper : ResponseFieldMapper<SerialDetailsQuery.Tag> {
    override fun map(responseReader: ResponseReader): SerialDetailsQuery.Tag = SerialDetailsQuery.Tag.invoke(responseReader)
}
