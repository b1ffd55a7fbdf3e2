package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.EnumValue

/**
 * Different kinds of feeds a block may occur in
 */
enum class FeedKind(override val rawValue: String) : EnumValue {
  HOME("HOME"),
  SERIALS("SERIALS"),
  SERIAL_DETAILS("SERIAL_DETAILS"),
  WEB_HOME("WEB_HOME"),
  WEB_FOOTER("WEB_FOOTER"),
  SEARCH("SEARCH"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lookup compares rawValue exactly; an unknown feed kind returns UNKNOWN__, never null or an
     * exception.
     */
    fun safeValueOf(rawValue: String): FeedKind = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
