/*
 * Builds one GetSearchRequestQuery.Serial from a ResponseReader by delegating to Serial.invoke;
 * AsBrowseSerialsBlockSerialListReader calls it per list element.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsBrowseSerialsBlockSerialReader : Function1<ResponseReader, GetSearchRequestQuery.Serial> {
  override fun invoke(reader: ResponseReader): GetSearchRequestQuery.Serial = GetSearchRequestQuery.Serial.invoke(reader)
}
