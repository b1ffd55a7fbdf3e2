/*
 * Maps a response reader to a SeasonDetailsQuery.WideImage by passing the reader unchanged to the
 * WideImage constructor, keeping no state.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WideImageFieldMapper : ResponseFieldMapper<SeasonDetailsQuery.WideImage> {
  override fun map(responseReader: ResponseReader): SeasonDetailsQuery.WideImage = SeasonDetailsQuery.WideImage(responseReader)
}
