/*
 * Maps each GraphQL custom scalar name to the Kotlin class its values use: ID becomes
 * kotlin.String, while ISO8601DateTime and JSON stay kotlin.Any.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  },

  ISO8601DATETIME {
    override fun typeName(): String = "ISO8601DateTime"

    override fun className(): String = "kotlin.Any"
  },

  JSON {
    override fun typeName(): String = "JSON"

    override fun className(): String = "kotlin.Any"
  }
}
