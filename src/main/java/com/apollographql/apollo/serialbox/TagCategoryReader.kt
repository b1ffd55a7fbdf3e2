/*
 * Builds a tag category from a ResponseReader by calling the Category factory, as a stateless
 * function object.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Category

internal object TagCategoryReader : Function1<ResponseReader, Category> {
  override fun invoke(reader: ResponseReader): Category {
    return Category.invoke(reader)
  }
}
