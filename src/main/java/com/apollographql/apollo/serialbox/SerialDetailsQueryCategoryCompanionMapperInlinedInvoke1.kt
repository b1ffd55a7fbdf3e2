/*
 * Lets a Category be built through the ResponseFieldMapper interface by passing the reader given
 * to map on to Category's companion invoke.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SerialDetailsQueryCategoryCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SerialDetailsQuery.Category?> {
        				    override fun map(responseReader: ResponseReader) : SerialDetailsQuery.Category? = responseReader.run {
        				        SerialDetailsQuery.Category.invoke(this)
        				}
        				        }
