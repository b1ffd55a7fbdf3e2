/*
 * Makes Episode available as a ResponseFieldMapper: map passes its reader to Episode's companion
 * invoke and returns that result.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SerialDetailsQueryEpisodeCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SerialDetailsQuery.Episode?> {
        				    override fun map(responseReader: ResponseReader) : SerialDetailsQuery.Episode? = responseReader.run {
        				        SerialDetailsQuery.Episode.invoke(this)
        				}
        				        }
