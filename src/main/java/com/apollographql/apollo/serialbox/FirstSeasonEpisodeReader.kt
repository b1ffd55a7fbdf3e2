/*
 * Builds an Episode from a reader placed on an episode object, for use inside list item reads.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Episode

internal object FirstSeasonEpisodeReader : (ResponseReader) -> Episode {
  override fun invoke(reader: ResponseReader) = Episode.invoke(reader)
}
