/*
 * Gives Tag's companion invoke a shared function-object form that takes a ResponseReader and
 * returns a Tag.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.Tag

internal object SerialDetailsQueryGetSerialCompanionInvoke1Tags11 : Function1<ResponseReader, Tag> {
        				    override fun invoke(reader: ResponseReader) = Tag.invoke(reader)
        				        }
