/*
 * Adapts PriceGuide's companion invoke to ResponseFieldMapper, so map yields a PriceGuide built
 * from the reader it is given.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SerialDetailsQueryPriceGuideCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SerialDetailsQuery.PriceGuide?> {
        				    override fun map(responseReader: ResponseReader) : SerialDetailsQuery.PriceGuide? = responseReader.run {
        				        SerialDetailsQuery.PriceGuide.invoke(this)
        				}
        				        }
