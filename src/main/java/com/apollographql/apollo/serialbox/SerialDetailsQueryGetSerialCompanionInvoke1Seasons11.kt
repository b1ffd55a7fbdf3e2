/*
 * Shares a function object that maps a whole ResponseReader, not a list element, to a Season via
 * its companion invoke.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.Season

internal object SerialDetailsQueryGetSerialCompanionInvoke1Seasons11 : Function1<ResponseReader, Season> {
        				    override fun invoke(reader: ResponseReader) = Season.invoke(reader)
        				        }
