package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WideImageMapper : ResponseFieldMapper<SerialDetailsQuery.WideImage> {
    /**
     * Delegates to WideImage's companion invoke, which holds the field-reading logic.
     */
    override fun map(responseReader: ResponseReader): SerialDetailsQuery.WideImage = SerialDetailsQuery.WideImage.invoke(responseReader)
}
