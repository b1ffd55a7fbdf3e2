/*
 * Builds a first-season object from a ResponseReader by calling the FirstSeason factory directly,
 * as a stateless function object.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.FirstSeason

internal object SerialFirstSeasonReader : Function1<ResponseReader, FirstSeason> {
  override fun invoke(reader: ResponseReader): FirstSeason {
    return FirstSeason.invoke(reader)
  }
}
