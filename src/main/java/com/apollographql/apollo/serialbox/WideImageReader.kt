/*
 * Builds one GetSearchRequestQuery.WideImage from a ResponseReader by delegating to
 * WideImage.invoke, usable as a function value.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object WideImageReader : Function1<ResponseReader, GetSearchRequestQuery.WideImage> {
  override fun invoke(reader: ResponseReader): GetSearchRequestQuery.WideImage = GetSearchRequestQuery.WideImage.invoke(reader)
}
