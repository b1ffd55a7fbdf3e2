/*
 * Maps a response reader to a SeasonDetailsQuery.CoverImage by passing the reader unchanged to
 * that type's constructor, with no state kept.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoverImageFieldMapper : ResponseFieldMapper<SeasonDetailsQuery.CoverImage> {
  override fun map(responseReader: ResponseReader): SeasonDetailsQuery.CoverImage = SeasonDetailsQuery.CoverImage(responseReader)
}
