/*
 * Turns a response reader into SeasonDetailsQuery.Data by passing it to the Data constructor; the
 * mapper holds no fields.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<SeasonDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader): SeasonDetailsQuery.Data = SeasonDetailsQuery.Data(responseReader)
}
