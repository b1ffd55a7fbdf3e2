/*
 * Wraps GetSearchRequestQuery.AsBrowseSerialsBlock.invoke as a function object that builds one
 * block from a ResponseReader by plain delegation.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsBrowseSerialsBlockReader : Function1<ResponseReader, GetSearchRequestQuery.AsBrowseSerialsBlock> {
  override fun invoke(reader: ResponseReader): GetSearchRequestQuery.AsBrowseSerialsBlock = GetSearchRequestQuery.AsBrowseSerialsBlock.invoke(reader)
}
