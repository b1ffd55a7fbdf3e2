package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Serial

/**
 * Adapts Serial.invoke to ResponseFieldMapper so a response reader can produce a Serial.
 */
class SerialMapper : ResponseFieldMapper<Serial> {
  override fun map(responseReader: ResponseReader): Serial? {
    return Serial.invoke(responseReader)
  }
}
