/*
 * Wraps the Category parsing of the search query and of the serial details query as Function1
 * objects, each turning a ResponseReader into that query's Category.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryReader : Function1<ResponseReader, GetSearchRequestQuery.Category> {
  override fun invoke(reader: ResponseReader) = GetSearchRequestQuery.Category(reader)
}

internal object SerialDetailsCategoryReader: Function1<ResponseReader, SerialDetailsQuery.Category> {
    override fun invoke(reader: ResponseReader) = SerialDetailsQuery.Category.invoke(reader)
}
