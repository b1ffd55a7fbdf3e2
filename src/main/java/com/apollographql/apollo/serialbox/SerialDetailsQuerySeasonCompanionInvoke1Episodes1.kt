/*
 * Reads one list element as a nested object and builds an Episode from it with the companion
 * invoke. The result type is nullable, unlike the Season and Tag element readers.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.Episode

internal object SerialDetailsQuerySeasonCompanionInvoke1Episodes1 : Function1<ResponseReader.ListItemReader, Episode?> {
        				    override fun invoke(reader: ResponseReader.ListItemReader): Episode? {
        				        return reader.readObject<Episode> {
        				            Episode.invoke(it)
        				}
        				}
        				        }
