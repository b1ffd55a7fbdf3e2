/*
 * Reads one Serial from a list item by opening the item as an object and handing it to
 * AsBrowseSerialsBlockSerialsSerialReader, so list and single reads share one parsing path.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Serial

internal object AsBrowseSerialsBlockSerialsListReader : (ResponseReader.ListItemReader) -> Serial {
  override fun invoke(reader: ResponseReader.ListItemReader): Serial {
    return reader.readObject(AsBrowseSerialsBlockSerialsSerialReader)
  }
}
