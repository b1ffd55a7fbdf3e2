/*
 * Turns GetSerial's companion invoke into a single function object, so any slot taking a
 * reader-to-GetSerial function can be given this one shared instance.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.GetSerial

internal object SerialDetailsQueryDataCompanionInvoke1GetSerial1 : Function1<ResponseReader, GetSerial> {
        				    override fun invoke(reader: ResponseReader) = GetSerial.invoke(reader)
        				        }
