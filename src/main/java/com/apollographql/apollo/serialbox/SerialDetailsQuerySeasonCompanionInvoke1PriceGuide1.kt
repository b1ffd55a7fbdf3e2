/*
 * Exposes PriceGuide's companion invoke as one shared function object from ResponseReader to
 * PriceGuide.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.PriceGuide

internal object SerialDetailsQuerySeasonCompanionInvoke1PriceGuide1 : Function1<ResponseReader, PriceGuide> {
        				    override fun invoke(reader: ResponseReader) = PriceGuide.invoke(reader)
        				        }
