/*
 * Builds a Serial from a reader placed on a serial object, as a function value that a list item's
 * readObject can accept.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Serial

internal object AsBrowseSerialsBlockSerialsSerialReader : (ResponseReader) -> Serial {
  override fun invoke(reader: ResponseReader) = Serial.invoke(reader)
}
