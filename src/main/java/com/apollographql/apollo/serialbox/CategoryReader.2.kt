package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryReader: Function1<ResponseReader, SerialDetailsQuery.Category> {
    /**
     * Function form of Category's companion invoke, for APIs that take a reader lambda.
     */
    override fun invoke(reader: ResponseReader) = SerialDetailsQuery.Category.invoke(reader)
}
