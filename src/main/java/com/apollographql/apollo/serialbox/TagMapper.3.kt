package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagMapper : ResponseFieldMapper<SerialDetailsQuery.Tag> {
    /**
     * Delegates to Tag's companion invoke, which holds the field-reading logic.
     */
    override fun map(responseReader: ResponseReader): SerialDetailsQuery.Tag = SerialDetailsQuery.Tag.invoke(responseReader)
}
