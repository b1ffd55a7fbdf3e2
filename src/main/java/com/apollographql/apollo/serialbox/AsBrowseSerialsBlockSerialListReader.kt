/*
 * Reads one list element as a nested object via AsBrowseSerialsBlockSerialReader; the cast to
 * Serial throws if readObject yields null.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsBrowseSerialsBlockSerialListReader : Function1<ResponseReader.ListItemReader, GetSearchRequestQuery.Serial> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetSearchRequestQuery.Serial = reader.readObject(AsBrowseSerialsBlockSerialReader) as GetSearchRequestQuery.Serial
}
