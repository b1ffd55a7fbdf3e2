/*
 * Builds a tag of either query type from a ResponseReader by delegating to that type's factory;
 * both readers are stateless singletons used as plain functions.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Tag

internal object TagReader : Function1<ResponseReader, Tag> {
  override fun invoke(reader: ResponseReader): Tag {
    return Tag.invoke(reader)
  }
}

internal object GetSearchTagReader : Function1<ResponseReader, GetSearchRequestQuery.Tag> {
  override fun invoke(reader: ResponseReader) = GetSearchRequestQuery.Tag(reader)
}
