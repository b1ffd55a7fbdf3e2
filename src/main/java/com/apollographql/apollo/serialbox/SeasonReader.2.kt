package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object-level reader that SeasonsListReader uses to turn each list element into a Season.
 */
internal object SeasonReader : Function1<ResponseReader, GetSearchRequestQuery.Season> {
  override fun invoke(reader: ResponseReader) = GetSearchRequestQuery.Season(reader)
}
