/*
 * Lets a CoverImage1 be built through the ResponseFieldMapper interface by handing the reader
 * given to map to CoverImage1's companion invoke.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SerialDetailsQueryCoverImage1CompanionMapperInlinedInvoke1 : ResponseFieldMapper<SerialDetailsQuery.CoverImage1?> {
        				    /**
        				     * Inside run the reader is the receiver, so this is that same reader.
        				     */
        				    override fun map(responseReader: ResponseReader) : SerialDetailsQuery.CoverImage1? = responseReader.run {
        				        SerialDetailsQuery.CoverImage1.invoke(this)
        				}
        				        }
