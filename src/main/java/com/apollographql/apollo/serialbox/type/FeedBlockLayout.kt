/*
 * Lists the layout styles a feed block can use and maps raw layout strings onto them.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.EnumValue

/**
 * Layout of the FeedBlock.
 */
enum class FeedBlockLayout(override val rawValue: String) : EnumValue {
  HERO("HERO"),
  PORTRAIT("PORTRAIT"),
  SHELF("SHELF"),
  PLAY_SHELF("PLAY_SHELF"),
  VIDEO_WIDE("VIDEO_WIDE"),
  IMAGE_WIDE("IMAGE_WIDE"),
  VERTICAL("VERTICAL"),
  BUBBLE_CLOUD("BUBBLE_CLOUD"),
  TEXT_NAVIGATION("TEXT_NAVIGATION"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match on rawValue is exact, so an unlisted layout such as "GRID" falls back to
     * UNKNOWN__, and callers must handle that constant.
     */
    fun safeValueOf(rawValue: String): FeedBlockLayout = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
