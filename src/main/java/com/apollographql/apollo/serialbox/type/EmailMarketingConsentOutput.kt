package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.EnumValue

/**
 * Enum representing the state of a user's email marketing consent
 */
enum class EmailMarketingConsentOutput(override val rawValue: String) : EnumValue {
  /**
   * Raw values are lowercase while the constant names are uppercase; lookups must use the
   * lowercase string.
   */
  APPROVED("approved"),
  REJECTED("rejected"),
  REQUIRED("required"),
  PENDING("pending"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Case-sensitive, so "APPROVED" matches nothing and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EmailMarketingConsentOutput = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
