/*
 * Lets a GetSerial be built through the ResponseFieldMapper interface by giving the reader passed
 * to map to GetSerial's companion invoke.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.GetSerial

class SerialDetailsQueryGetSerialCompanionMapperInlinedInvoke1 : ResponseFieldMapper<GetSerial?> {
        				    override fun map(responseReader: ResponseReader) : GetSerial? = responseReader.run {
        				        GetSerial.invoke(this)
        				}
        				        }
