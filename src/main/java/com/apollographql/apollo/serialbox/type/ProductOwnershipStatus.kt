/*
 * Enumerates product ownership states, using the exact strings sent on the wire.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.EnumValue

enum class ProductOwnershipStatus(override val rawValue: String) : EnumValue {
  OWNED("OWNED"),

  BORROWED("BORROWED"),

  NOT_OWNED("NOT_OWNED"),

  SUBSCRIPTION_ACCESS("SUBSCRIPTION_ACCESS"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Matching on rawValue is exact and case-sensitive. An unmatched string, such as "owned",
     * yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ProductOwnershipStatus =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
