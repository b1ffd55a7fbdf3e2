/*
 * Adapts the serial types of three queries to Apollo's ResponseFieldMapper, each map call passing
 * the reader unchanged to that type's invoke or constructor and returning the result.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Serial

/**
 * It holds no fields, so one instance can serve any number of serial reads.
 */
class SerialMapper : ResponseFieldMapper<Serial> {
  override fun map(responseReader: ResponseReader): Serial {
    return Serial.invoke(responseReader)
  }
}

class GetSearchSerialMapper : ResponseFieldMapper<GetSearchRequestQuery.Serial> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Serial = GetSearchRequestQuery.Serial(responseReader)
}

class SerialDetailsSerialMapper : ResponseFieldMapper<SerialDetailsQuery.Serial> {
    override fun map(responseReader: ResponseReader): SerialDetailsQuery.Serial = SerialDetailsQuery.Serial.invoke(responseReader)
}
