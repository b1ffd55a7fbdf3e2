package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object-level reader that TagsListReader uses to turn each list element into a Tag.
 */
internal object TagReader : Function1<ResponseReader, GetSearchRequestQuery.Tag> {
  override fun invoke(reader: ResponseReader) = GetSearchRequestQuery.Tag(reader)
}
