/*
 * Lets a Season be built through the ResponseFieldMapper interface by giving the reader passed to
 * map to Season's companion invoke.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SerialDetailsQuerySeasonCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SerialDetailsQuery.Season?> {
        				    override fun map(responseReader: ResponseReader) : SerialDetailsQuery.Season? = responseReader.run {
        				        SerialDetailsQuery.Season.invoke(this)
        				}
        				        }
