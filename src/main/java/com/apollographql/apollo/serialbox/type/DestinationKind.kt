/*
 * Lists the kinds of destination and converts raw destination kind strings into them.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.EnumValue

enum class DestinationKind(override val rawValue: String) : EnumValue {
  APP_SECTION("APP_SECTION"),
  URL("URL"),
  INTERNAL_URL("INTERNAL_URL"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match on rawValue is exact and case-sensitive, so "url" or any unlisted value returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): DestinationKind = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
