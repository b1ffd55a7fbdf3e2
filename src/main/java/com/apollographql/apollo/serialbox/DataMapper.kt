/*
 * Provides top-level Data mappers for three queries, letting the Apollo runtime turn a response
 * reader into each query's typed result. Every map delegates to the matching Data type's invoke.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Data

class DataMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
}

class GetSearchDataMapper : ResponseFieldMapper<GetSearchRequestQuery.Data> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Data = GetSearchRequestQuery.Data.invoke(responseReader)
}

/**
 * Unlike the two mappers above, this mapper builds the result of SerialDetailsQuery, the third
 * query whose Data is mapped here.
 */
class SerialDetailsDataMapper : ResponseFieldMapper<SerialDetailsQuery.Data> {
    override fun map(responseReader: ResponseReader): SerialDetailsQuery.Data = SerialDetailsQuery.Data.invoke(responseReader)
}
