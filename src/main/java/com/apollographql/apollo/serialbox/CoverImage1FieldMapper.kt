/*
 * Builds a SeasonDetailsQuery.CoverImage1 from a response reader by handing the whole reader to
 * its constructor, which takes over all reading.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoverImage1FieldMapper : ResponseFieldMapper<SeasonDetailsQuery.CoverImage1> {
  override fun map(responseReader: ResponseReader): SeasonDetailsQuery.CoverImage1 = SeasonDetailsQuery.CoverImage1(responseReader)
}
