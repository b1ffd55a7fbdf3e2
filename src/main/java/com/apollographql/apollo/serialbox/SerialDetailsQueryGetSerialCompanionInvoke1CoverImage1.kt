/*
 * Exposes CoverImage's companion invoke as one shared function object, mapping a ResponseReader
 * straight to a CoverImage.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.CoverImage

internal object SerialDetailsQueryGetSerialCompanionInvoke1CoverImage1 : Function1<ResponseReader, CoverImage> {
        				    override fun invoke(reader: ResponseReader) = CoverImage.invoke(reader)
        				        }
