/*
 * Wraps AsBrowseSerialsBlock construction as a plain function of a ResponseReader, for call sites
 * that expect a lambda rather than a ResponseFieldMapper.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.AsBrowseSerialsBlock

internal object BlockAsBrowseSerialsBlockReader : (ResponseReader) -> AsBrowseSerialsBlock {
  override fun invoke(reader: ResponseReader) = AsBrowseSerialsBlock.invoke(reader)
}
