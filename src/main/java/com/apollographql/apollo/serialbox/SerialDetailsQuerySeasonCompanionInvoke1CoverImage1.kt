/*
 * Shares one function object that takes a ResponseReader and returns a CoverImage1 from that
 * type's companion invoke.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.CoverImage1

internal object SerialDetailsQuerySeasonCompanionInvoke1CoverImage1 : Function1<ResponseReader, CoverImage1> {
        				    override fun invoke(reader: ResponseReader) = CoverImage1.invoke(reader)
        				        }
