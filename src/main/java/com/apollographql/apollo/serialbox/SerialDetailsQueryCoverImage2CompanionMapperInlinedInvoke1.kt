/*
 * Gives CoverImage2 a ResponseFieldMapper form, so any caller holding a ResponseReader gets a
 * CoverImage2 by calling map, which defers to the companion invoke.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SerialDetailsQueryCoverImage2CompanionMapperInlinedInvoke1 : ResponseFieldMapper<SerialDetailsQuery.CoverImage2?> {
        				    override fun map(responseReader: ResponseReader) : SerialDetailsQuery.CoverImage2? = responseReader.run {
        				        SerialDetailsQuery.CoverImage2.invoke(this)
        				}
        				        }
