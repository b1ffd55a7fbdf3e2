/*
 * Maps a response reader to a SeasonDetailsQuery.Episode by handing the reader directly to the
 * Episode constructor, keeping no state.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EpisodeFieldMapper : ResponseFieldMapper<SeasonDetailsQuery.Episode> {
  override fun map(responseReader: ResponseReader): SeasonDetailsQuery.Episode = SeasonDetailsQuery.Episode(responseReader)
}
