/*
 * Wraps Serial's companion invoke as a shared function object, so a reader-taking callback can
 * build a Serial without a new lambda.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.Serial

internal object SerialDetailsQueryEpisodeCompanionInvoke1Serial1 : Function1<ResponseReader, Serial> {
        				    override fun invoke(reader: ResponseReader) = Serial.invoke(reader)
        				        }
