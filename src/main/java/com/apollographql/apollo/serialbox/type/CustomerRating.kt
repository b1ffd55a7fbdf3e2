package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.EnumValue

/**
 * Rating the customer has given to a piece of content.
 */
enum class CustomerRating(override val rawValue: String) : EnumValue {
  NO_RATING("NO_RATING"),
  LIKE("LIKE"),
  DISLIKE("DISLIKE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() linearly; a rating string not listed here yields UNKNOWN__ instead of an
     * exception.
     */
    fun safeValueOf(rawValue: String): CustomerRating = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
