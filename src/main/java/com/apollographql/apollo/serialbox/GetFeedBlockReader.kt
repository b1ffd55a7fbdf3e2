package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Block

/**
 * Reads each feed block through Block.invoke, the same parser BlockMapper uses.
 */
internal object GetFeedBlockReader : (ResponseReader) -> Block {
  override fun invoke(reader: ResponseReader) = Block.invoke(reader)
}
