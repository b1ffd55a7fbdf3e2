/*
 * Adapts CoverImage's companion invoke to ResponseFieldMapper, so code expecting a field mapper
 * can build a CoverImage from the reader passed to map.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SerialDetailsQueryCoverImageCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SerialDetailsQuery.CoverImage?> {
        				    override fun map(responseReader: ResponseReader) : SerialDetailsQuery.CoverImage? = responseReader.run {
        				        SerialDetailsQuery.CoverImage.invoke(this)
        				}
        				        }
