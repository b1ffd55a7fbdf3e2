/*
 * Wraps WideImage's companion invoke as a shared function object, so a reader-taking callback
 * builds a WideImage without a new lambda.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.WideImage

internal object SerialDetailsQuerySeasonCompanionInvoke1WideImage1 : Function1<ResponseReader, WideImage> {
        				    override fun invoke(reader: ResponseReader) = WideImage.invoke(reader)
        				        }
