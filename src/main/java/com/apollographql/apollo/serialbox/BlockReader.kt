/*
 * Builds one GetSearchRequestQuery.Block from a ResponseReader by delegating to Block.invoke;
 * BlockListReader calls it per list element.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object BlockReader : Function1<ResponseReader, GetSearchRequestQuery.Block> {
  override fun invoke(reader: ResponseReader): GetSearchRequestQuery.Block = GetSearchRequestQuery.Block.invoke(reader)
}
