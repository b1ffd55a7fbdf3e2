package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SerialMapper : ResponseFieldMapper<SerialDetailsQuery.Serial> {
    /**
     * Delegates to Serial's companion invoke, which holds the field-reading logic.
     */
    override fun map(responseReader: ResponseReader): SerialDetailsQuery.Serial = SerialDetailsQuery.Serial.invoke(responseReader)
}
