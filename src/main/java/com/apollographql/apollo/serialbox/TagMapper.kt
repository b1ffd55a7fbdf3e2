package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Tag

/**
 * Adapts Tag.invoke to ResponseFieldMapper so a response reader can produce a Tag.
 */
class TagMapper : ResponseFieldMapper<Tag> {
  override fun map(responseReader: ResponseReader): Tag? {
    return Tag.invoke(responseReader)
  }
}
