package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<SerialDetailsQuery.Data> {
    /**
     * Root mapper; delegates to Data's companion invoke for the whole response.
     */
    override fun map(responseReader: ResponseReader): SerialDetailsQuery.Data = SerialDetailsQuery.Data.invoke(responseReader)
}
