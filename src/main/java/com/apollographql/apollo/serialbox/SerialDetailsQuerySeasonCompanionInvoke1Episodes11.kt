/*
 * Shares a function object that maps a ResponseReader directly to an Episode through the companion
 * invoke, with no list element step.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.Episode

internal object SerialDetailsQuerySeasonCompanionInvoke1Episodes11 : Function1<ResponseReader, Episode> {
        				    override fun invoke(reader: ResponseReader) = Episode.invoke(reader)
        				        }
