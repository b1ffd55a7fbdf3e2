/*
 * Shares one function object that turns a ResponseReader into a CoverImage2 by calling that type's
 * companion invoke.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.CoverImage2

internal object SerialDetailsQueryEpisodeCompanionInvoke1CoverImage1 : Function1<ResponseReader, CoverImage2> {
        				    override fun invoke(reader: ResponseReader) = CoverImage2.invoke(reader)
        				        }
