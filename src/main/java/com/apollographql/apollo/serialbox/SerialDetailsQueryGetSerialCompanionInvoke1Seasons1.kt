/*
 * Builds a Season from a single list element by asking the element's ListItemReader for a nested
 * object and reading it with Season's companion invoke.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.Season

internal object SerialDetailsQueryGetSerialCompanionInvoke1Seasons1 : Function1<ResponseReader.ListItemReader, Season> {
        				    override fun invoke(reader: ResponseReader.ListItemReader): Season {
        				        // readObject supplies a reader scoped to the element's object,
        				        // which is the it passed to Season.invoke.
        				        return reader.readObject<Season> {
        				            Season.invoke(it)
        				}
        				}
        				        }
