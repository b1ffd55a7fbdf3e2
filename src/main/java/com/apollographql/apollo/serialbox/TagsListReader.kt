package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an object, handing its fields to GetSearchTagReader.
 */
internal object TagsListReader : Function1<ResponseReader.ListItemReader, GetSearchRequestQuery.Tag> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<GetSearchRequestQuery.Tag>(GetSearchTagReader)
}
