/*
 * Enumerates publishable states, whose wire strings are lower snake case unlike the constant
 * names.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.EnumValue

enum class PublishableState(override val rawValue: String) : EnumValue {
  DRAFT("draft"),

  READY_FOR_REVIEW("ready_for_review"),

  READY_FOR_PUBLICATION("ready_for_publication"),

  PUBLISHED("published"),

  PULLED("pulled"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Compares against rawValue, not name, so "published" maps to PUBLISHED while "PUBLISHED"
     * falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PublishableState =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
