package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.EnumValue

enum class LibraryStatus(
  override val rawValue: String
) : EnumValue {
  DEFAULT("DEFAULT"),

  ARCHIVED("ARCHIVED"),

  FOLLOWED("FOLLOWED"),

  /**
   * Returned by safeValueOf for a raw value that matches no other constant
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear search over all constants; unlike valueOf, it never throws for an unmatched raw
     * value.
     */
    fun safeValueOf(rawValue: String): LibraryStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
