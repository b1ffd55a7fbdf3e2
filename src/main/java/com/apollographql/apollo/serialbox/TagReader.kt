package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Tag

/**
 * Function form of Tag.invoke, for use where a reader function is expected.
 */
internal object TagReader : Function1<ResponseReader, Tag> {
  override fun invoke(reader: ResponseReader): Tag {
    return Tag.invoke(reader)
  }
}
