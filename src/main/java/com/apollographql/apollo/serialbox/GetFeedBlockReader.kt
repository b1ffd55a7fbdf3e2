/*
 * Builds Block values from either a single object reader or a list item. Both paths end in
 * Block.invoke, so blocks read on their own and blocks read from lists are parsed the same way.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Block

internal object GetFeedBlockReader : (ResponseReader) -> Block {
  override fun invoke(reader: ResponseReader) = Block.invoke(reader)
}

internal object GetFeedBlocksReader : Function1<ResponseReader.ListItemReader, Block> {
  override fun invoke(reader: ResponseReader.ListItemReader): Block {
    // The lambda's reader is the nested object reader that readObject supplies, and it shadows the
    // list item reader parameter.
    return reader.readObject<Block> { reader ->
      Block.invoke(reader)
    }
  }
}
