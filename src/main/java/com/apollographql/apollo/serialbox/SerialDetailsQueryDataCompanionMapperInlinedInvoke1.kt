/*
 * Adapts the query's Data companion invoke to ResponseFieldMapper, so the top-level Data result
 * comes from the reader passed to map.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SerialDetailsQueryDataCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SerialDetailsQuery.Data?> {
        				    /**
        				     * No reading happens here: run only rebinds the reader as this for the
        				     * call below.
        				     */
        				    override fun map(responseReader: ResponseReader) : SerialDetailsQuery.Data? = responseReader.run {
        				        SerialDetailsQuery.Data.invoke(this)
        				}
        				        }
