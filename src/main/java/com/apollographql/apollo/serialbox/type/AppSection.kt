package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.EnumValue

/**
 * Major section of the app
 */
enum class AppSection(override val rawValue: String) : EnumValue {
  HOME("HOME"),
  SERIALS("SERIALS"),
  MY_LIBRARY("MY_LIBRARY"),
  SETTINGS("SETTINGS"),
  SIGN_IN("SIGN_IN"),
  PUSH_PROMPT("PUSH_PROMPT"),
  CONTENT_PREFERENCES("CONTENT_PREFERENCES"),

  /**
   * An IAP-based membership screen
   */
  MEMBERSHIP_IAP("MEMBERSHIP_IAP"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches rawValue exactly and case-sensitively; any unlisted string maps to UNKNOWN__ rather
     * than throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): AppSection = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
