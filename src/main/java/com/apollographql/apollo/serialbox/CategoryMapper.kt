/*
 * Gives the two queries' Category types mapper objects. Each map forwards the reader to that
 * type's invoke and returns the result unchanged, adding no parsing of its own.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery.Category

class CategoryMapper : ResponseFieldMapper<Category> {
  override fun map(responseReader: ResponseReader) = Category.invoke(responseReader)
}

class GetSearchCategoryMapper : ResponseFieldMapper<GetSearchRequestQuery.Category> {
  override fun map(responseReader: ResponseReader): GetSearchRequestQuery.Category = GetSearchRequestQuery.Category.invoke(responseReader)
}
