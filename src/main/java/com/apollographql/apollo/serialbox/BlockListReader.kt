/*
 * Reads one list element as a nested object via BlockReader; the cast to Block throws if
 * readObject yields null.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object BlockListReader : Function1<ResponseReader.ListItemReader, GetSearchRequestQuery.Block> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetSearchRequestQuery.Block = reader.readObject(BlockReader) as GetSearchRequestQuery.Block
}
