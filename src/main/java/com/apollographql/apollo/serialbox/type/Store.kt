/*
 * Enumerates purchase sources, using wire strings identical to the constant names.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.EnumValue

enum class Store(override val rawValue: String) : EnumValue {
  APP_STORE("APP_STORE"),

  MAC_APP_STORE("MAC_APP_STORE"),

  PLAY_STORE("PLAY_STORE"),

  STRIPE("STRIPE"),

  PROMOTIONAL("PROMOTIONAL"),

  STAFF("STAFF"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Any string other than the listed raw values resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Store = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
